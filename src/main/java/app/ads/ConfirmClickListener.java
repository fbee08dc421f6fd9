package app.ads;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that runs an optional action
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Function0 action;

    public ConfirmClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // With a null action the click has no effect. The view argument is unused.
        if (action != null) {
            action.invoke();
        }
    }
}
