/*
 * Works in absolute scale: the matrix's current scale is read, the requested one is clamped, and
 * only the ratio is applied.
 */
package gesture;

import android.view.ScaleGestureDetector;

import com.lorvevex.wallpapers.ui.widget.Wallpaper4KPreview;

/**
 * Pinch zoom of the preview's image about the focus point, kept between its minimum (fill) and
 * maximum scale.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final Wallpaper4KPreview view;

    public ScaleListener(Wallpaper4KPreview view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = view.computeScale(view.viewMatrix);
        // Example: at scale 2.0 with maximum 3.0 and factor 2.0 the target clamps to 3.0 and the
        // matrix scales by 1.5; at a limit the ratio is 1 and nothing changes.
        float target = Math.max(view.minimumScale, Math.min(view.maximumScale, scale * detector.getScaleFactor()));
        view.currentScale = target;
        view.viewMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
        // Scaling about the focus also moves the translation, so it is clamped again.
        view.constrainTranslation();
        view.invalidate();
        return true;
    }
}
