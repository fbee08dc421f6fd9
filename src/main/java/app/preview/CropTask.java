/*
 * Function0 that applies a cropped wallpaper through WallpaperManager.setBitmap, passing an
 * explicit crop rect and the target flags held in mode.
 */
package app.preview;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the full-size bitmap as wallpaper, cropped to what the preview shows. The crop rect is in
 * preview pixels of the scaled image (bitmapSize), so it is scaled to bitmap pixels first. mode is
 * the WallpaperManager flag set: 1 home (FLAG_SYSTEM), 2 lock (FLAG_LOCK), 3 both.
 */
public final class CropTask implements Function0<Unit> {
    public final Context context;
    public final Size bitmapSize;
    public final RectF cropRect;
    public final Bitmap bitmap;
    public final int mode;

    public CropTask(PreviewImage4KFragment fragment, Size bitmapSize, RectF cropRect, Bitmap bitmap, int mode) {
        // Keeps the application context, so the task holds no reference to the fragment;
        // requireContext throws if the fragment is not attached when the task is built.
        this.context = fragment.requireContext().getApplicationContext();
        this.bitmapSize = bitmapSize;
        this.cropRect = cropRect;
        this.bitmap = bitmap;
        this.mode = mode;
    }

    /** The crop rect in bitmap pixels. */
    public static Rect toBitmapRect(Bitmap bitmap, Size bitmapSize, RectF cropRect) {
        // Example: a 4000x3000 bitmap previewed at 1000x750 gives scaleX = scaleY = 4, so a crop
        // of left 10.2, top 20, right 260, bottom 520 becomes Rect(41, 80, 1040, 2080).
        float scaleX = bitmap.getWidth() / (float) bitmapSize.getWidth();
        float scaleY = bitmap.getHeight() / (float) bitmapSize.getHeight();
        Rect rect = new Rect(Math.round(cropRect.left * scaleX), Math.round(cropRect.top * scaleY),
                Math.round(cropRect.right * scaleX), Math.round(cropRect.bottom * scaleY));
        // Clamps the rect to the bitmap; if it lies wholly outside, intersect returns false and
        // leaves it unchanged.
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    @Override
    public Unit invoke() {
        try {
            // true allows the wallpaper to be backed up; an IOException from setting it is
            // rethrown unchecked.
            WallpaperManager.getInstance(context).setBitmap(bitmap, toBitmapRect(bitmap, bitmapSize, cropRect), true, mode);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
