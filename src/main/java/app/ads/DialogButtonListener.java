/*
 * Adapts a Kotlin no-argument function to DialogInterface.OnClickListener so an alert dialog
 * button runs it on click.
 */
package app.ads;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin lambda wrapper for the buttons of an alert dialog (positive, negative and neutral)
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Raw Function0; whatever it returns is discarded.
     */
    public final Function0 action;

    public DialogButtonListener(Function0 action) {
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
