/*
 * Glide target bound to a Wallpaper4KPreview; a loaded bitmap is handed straight to the view,
 * while a failed load and a cleared resource do nothing here.
 */
package preview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvevex.wallpapers.ui.widget.Wallpaper4KPreview;

/** Puts the loaded thumbnail into the 4K preview (which fits and centres it). */
public final class PreviewTarget extends CustomViewTarget<Wallpaper4KPreview, Bitmap> {

    public PreviewTarget(Wallpaper4KPreview view) {
        super(view);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // view is the Wallpaper4KPreview that CustomViewTarget keeps from the constructor.
        view.setBitmap(resource);
    }

    /**
     * A failure leaves the view as it is; reporting the failure is left to the request listener.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
    }
}
