/*
 * Sets each animated value as the alpha of the holder's background view, center group and bottom
 * group, skipping any that are null, so all three fade together.
 */
package app.ui.helpers;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlsLayoutController holder;

    public ViewAlphaUpdateListener(ControlsLayoutController holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ControlsLayoutController holder = this.holder;
        // The animator must supply Float values. Any other type fails the cast, and a null value
        // throws on unboxing.
        float alpha = (Float) valueAnimator.getAnimatedValue();
        View backgroundView = holder.backgroundView;
        if (backgroundView != null) {
            backgroundView.setAlpha(alpha);
        }
        ViewGroup centerGroup = holder.centerGroup;
        if (centerGroup != null) {
            centerGroup.setAlpha(alpha);
        }
        ViewGroup bottomGroup = holder.bottomGroup;
        if (bottomGroup != null) {
            bottomGroup.setAlpha(alpha);
        }
    }
}
