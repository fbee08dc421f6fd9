package com.lorvevex.wallpapers.utils;

import androidx.appcompat.app.d_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorvevex.wallpapers.utils.DialogUtils;

/**
 * Observer holding one dialog. b dismisses it and clears DialogUtils.dialog only when that field
 * still refers to this same instance. The other callbacks do nothing.
 */
public final class DialogUtils$showDialog$2$1 implements DefaultLifecycleObserver {
    public final d_2 dialog;

    @Override
    public void a(LifecycleOwner owner) {
    }

    @Override
    public void c(LifecycleOwner owner) {
    }

    @Override
    public void e(LifecycleOwner owner) {
    }

    @Override
    public void f(LifecycleOwner owner) {
    }

    @Override
    public void g(LifecycleOwner owner) {
    }

    public DialogUtils$showDialog$2$1(d_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(LifecycleOwner owner) {
        this.dialog.dismiss();
        // Clear the shared reference only if it still points to this dialog
        if (DialogUtils.dialog == this.dialog) {
            DialogUtils.dialog = null;
        }
    }
}
