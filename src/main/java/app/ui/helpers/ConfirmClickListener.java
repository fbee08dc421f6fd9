/*
 * Handles a click by running the optional Function0 stored in target and then dismissing the
 * current dialog through DialogUtils.
 */
package app.ui.helpers;

import android.view.View;

import app.ads.DialogUtils;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action if it is non-null.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // Every kind lands in this branch, so target must be a Function0 or null, or the
                // cast throws on click.
                Function0 voidAction = (Function0) this.target;
                if (voidAction != null) {
                    voidAction.invoke();
                }
                // Runs after the action, and also when target is null.
                DialogUtils.INSTANCE.dismissDialog();
                return;
        }
    }
}
