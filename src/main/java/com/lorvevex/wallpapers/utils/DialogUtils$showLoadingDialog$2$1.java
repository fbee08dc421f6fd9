package com.lorvevex.wallpapers.utils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.DialogUtils;

/**
 * Observer holding one dialog. b dismisses it and clears DialogUtils.loadingDialog only when that
 * field still refers to this instance. The other callbacks do nothing.
 */
public final class DialogUtils$showLoadingDialog$2$1 implements DefaultLifecycleObserver {
    public final AlertDialog dialog;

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

    public DialogUtils$showLoadingDialog$2$1(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        this.dialog.dismiss();
        // Clear the shared reference only if it still points to this dialog
        if (DialogUtils.loadingDialog == this.dialog) {
            DialogUtils.loadingDialog = null;
        }
    }
}
