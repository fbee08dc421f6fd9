/*
 * Runs an optional action, then closes whichever dialog DialogUtils currently tracks in its dialog
 * slot, even when the action is null.
 */
package app.ads;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin lambda wrapper for dialog dismiss click listeners
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Function0 action;

    public DialogDismissClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (action != null) {
            action.invoke();
        }
        DialogUtils.INSTANCE.dismissDialog();
    }
}
