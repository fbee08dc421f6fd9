/*
 * Static fade helper that takes a mask to choose the default duration.
 */
package effects;

import android.view.View;

/** Fade-in of a view: visible, alpha 0 to 1. */
public final class FadeExt {
    public static final long DEFAULT_DURATION = 300L;

    private FadeExt() {
    }

    /** Bit 1 of mask selects the default duration. */
    public static void fadeIn(View view, long duration, int mask) {
        // Example: mask 1 gives 300 ms whatever duration says; mask 0 uses duration as given.
        long fadeDuration = (mask & 1) != 0 ? DEFAULT_DURATION : duration;
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // setListener(null) drops any listener left on the view's reused animator from an earlier
        // animation.
        view.animate().alpha(1f).setDuration(fadeDuration).setListener(null).start();
    }
}
