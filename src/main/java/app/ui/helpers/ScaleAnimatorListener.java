package app.ui.helpers;

import android.animation.ValueAnimator;

/**
 * Passes each animated Float value to the holder's applyAnimatedValue, the same call
 * FadeAnimatorListener makes. A non-Float value makes the cast throw.
 */
public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlsLayoutController holder;

    public ScaleAnimatorListener(ControlsLayoutController holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.holder.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
    }
}
