/*
 * Ties a dialog's lifetime to a lifecycle it observes, closing the dialog when the owner is
 * destroyed so it does not outlive its window.
 */
package com.lorvevex.wallpapers.utils;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.DialogUtils;

/**
 * Observer holding one dialog. onDestroy dismisses it and clears DialogUtils.dialog only when that field
 * still refers to this same instance. The other callbacks do nothing.
 */
public final class DialogDismissObserver implements DefaultLifecycleObserver {
    public final Dialog dialog;

    /**
     * The empty callbacks leave every earlier lifecycle stage without effect.
     */
    public void onCreate(LifecycleOwner owner) {
    }

    public void onStart(LifecycleOwner owner) {
    }

    public void onResume(LifecycleOwner owner) {
    }

    public void onPause(LifecycleOwner owner) {
    }

    public void onStop(LifecycleOwner owner) {
    }

    public DialogDismissObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Dismissal is unconditional, even when DialogUtils.dialog has since been set to a newer
        // dialog; only the shared field is guarded.
        this.dialog.dismiss();
        // Clear the shared reference only if it still points to this dialog
        if (DialogUtils.dialog == this.dialog) {
            // Example: if dialog B was stored in the field after this observer's dialog A, A is
            // dismissed and B stays referenced.
            DialogUtils.dialog = null;
        }
    }
}
