package com.lorvevex.wallpapers.utils;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.DialogUtils;

/**
 * Observer holding one dialog. b dismisses it and clears DialogUtils.dialog only when that field
 * still refers to this same instance. The other callbacks do nothing.
 */
public final class DialogUtils$showCustomDialog$1$3 implements DefaultLifecycleObserver {
    public final Dialog dialog;

    public void a(LifecycleOwner owner) {
    }

    public void c(LifecycleOwner owner) {
    }

    public void e(LifecycleOwner owner) {
    }

    public void f(LifecycleOwner owner) {
    }

    public void g(LifecycleOwner owner) {
    }

    public DialogUtils$showCustomDialog$1$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        this.dialog.dismiss();
        // Clear the shared reference only if it still points to this dialog
        if (DialogUtils.dialog == this.dialog) {
            DialogUtils.dialog = null;
        }
    }
}
