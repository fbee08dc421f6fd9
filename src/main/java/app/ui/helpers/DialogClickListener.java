/*
 * Runs the Function0 stored in target on click when it is non-null. Unlike ConfirmClickListener,
 * it dismisses nothing.
 */
package app.ui.helpers;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // Every kind takes this branch, so target must be a Function0 or null, or the cast
                // throws on click.
                Function0 voidAction = (Function0) this.target;
                if (voidAction != null) {
                    voidAction.invoke();
                    return;
                }
                return;
        }
    }
}
