/*
 * Function0 that applies a cropped home wallpaper without the crop-rect overload: it builds the
 * cropped bitmap itself and passes that to setBitmap.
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

/** Before API 24: crops the bitmap by hand and sets it as the (home screen) wallpaper. */
public final class LegacyCropTask implements Function0<Unit> {
    public final Context context;
    public final Bitmap bitmap;
    public final Size bitmapSize;
    public final RectF cropRect;

    public LegacyCropTask(PreviewImage4KFragment fragment, Bitmap bitmap, Size bitmapSize, RectF cropRect) {
        this.context = fragment.requireContext().getApplicationContext();
        this.bitmap = bitmap;
        this.bitmapSize = bitmapSize;
        this.cropRect = cropRect;
    }

    @Override
    public Unit invoke() {
        // Uses the same scaling and clamping as CropTask, so both paths pick the same pixels.
        Rect rect = CropTask.toBitmapRect(bitmap, bitmapSize, cropRect);
        // createBitmap throws IllegalArgumentException when the rect has zero width or height or
        // reaches outside the bitmap.
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        try {
            WallpaperManager.getInstance(context).setBitmap(cropped);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
