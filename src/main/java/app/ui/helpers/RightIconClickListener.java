/*
 * Click listener that invokes a stored Kotlin no-argument function when the view is tapped.
 */
package app.ui.helpers;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class RightIconClickListener implements View.OnClickListener {
    /**
     * The switch reads this field, but every value takes the same default path.
     */
    public final int kind;
    public final Object target;

    public RightIconClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // The target must be a Function0 or null; any other object throws
                // ClassCastException on click.
                Function0 action = (Function0) this.target;
                // Runs the action if it is non-null.
                if (action != null) {
                    action.invoke();
                }
                return;
        }
    }
}
