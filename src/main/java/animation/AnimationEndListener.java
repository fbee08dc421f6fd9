/*
 * Animator listener that runs a Kotlin action at animation end, optionally hiding a view first.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action when the animation ends. With a view (slide-out), the view is first hidden
 * (GONE) so a later show starts from a hidden menu.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final Function0<?> action;

    public AnimationEndListener(View view, Function0<?> action) {
        this.view = view;
        this.action = action;
    }

    public AnimationEndListener(Function0<?> action) {
        this(null, action);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view is hidden before the action runs, so the action already sees it GONE; the
        // one-argument constructor passes a null view and skips this step.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // The action is not null-checked, so a null action throws here.
        action.invoke();
    }
}
