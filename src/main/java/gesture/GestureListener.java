/*
 * Feeds GestureDetector callbacks into Wallpaper4KPreview's shared viewMatrix and scroller: a drag
 * edits the matrix directly, while a fling starts the scroller and requests an animation frame.
 */
package gesture;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.ViewCompat;

import com.lorvevex.wallpapers.ui.widget.Wallpaper4KPreview;

/**
 * Pans the preview's image with a drag and flings it within the image bounds.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Wallpaper4KPreview view;

    public GestureListener(Wallpaper4KPreview view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Without true from onDown the detector ignores the rest of the gesture, and no scroll or
        // fling is reported.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distance is previous minus current position, hence the negation: dragging right by 10 px
        // gives distanceX -10 and moves the image +10.
        view.viewMatrix.postTranslate(-distanceX, -distanceY);
        view.constrainTranslation();
        view.invalidate();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        view.viewMatrix.getValues(view.floatMatrix);
        int startX = Math.round(view.floatMatrix[Matrix.MTRANS_X]);
        int startY = Math.round(view.floatMatrix[Matrix.MTRANS_Y]);
        // mapRect writes the scaled image bounds into getBitmapBound from the untransformed origin
        // bounds.
        view.viewMatrix.mapRect(view.getBitmapBound(), view.getBitmapBoundOrigin());
        // The range is [view width minus scaled width, 0]: an image 1500 wide in a 1080 view
        // flings from -420 to 0, while a narrower image is clamped to [0, 0].
        int minX = Math.min(0, Math.round(view.getWidth() - view.getBitmapBound().width()));
        int minY = Math.min(0, Math.round(view.getHeight() - view.getBitmapBound().height()));
        view.scroller.fling(startX, startY, Math.round(velocityX), Math.round(velocityY), minX, 0, minY, 0);
        ViewCompat.postInvalidateOnAnimation(view);
        return true;
    }
}
