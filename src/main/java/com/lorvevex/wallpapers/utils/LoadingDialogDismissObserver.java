/*
 * Ties a loading dialog to a lifecycle it observes, closing it when the owner is destroyed.
 */
package com.lorvevex.wallpapers.utils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.DialogUtils;

/**
 * Observer holding one dialog. onDestroy dismisses it and clears DialogUtils.loadingDialog only when that
 * field still refers to this instance. The other callbacks do nothing.
 */
public final class LoadingDialogDismissObserver implements DefaultLifecycleObserver {
    public final AlertDialog dialog;

    /**
     * Only destruction has an effect; the other stages are empty.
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

    public LoadingDialogDismissObserver(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Dismissed whatever DialogUtils.loadingDialog holds now; only clearing that shared field
        // is conditional.
        this.dialog.dismiss();
        // Clear the shared reference only if it still points to this dialog
        if (DialogUtils.loadingDialog == this.dialog) {
            // Example: if loading dialog B replaced this observer's dialog A in the field, A is
            // dismissed while B stays referenced and can be closed by its own observer.
            DialogUtils.loadingDialog = null;
        }
    }
}
