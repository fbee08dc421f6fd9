package app.ads;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Dialog button listener that runs an optional action
 */
public final class DialogNeutralListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public DialogNeutralListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // With a null action the button does nothing. dialog and which are ignored.
        if (action != null) {
            action.invoke();
        }
    }
}
