/*
 * Glide request listener for the preview thumbnail: a failed load notifies the fragment through
 * onPreviewFailed, and a successful load is left entirely to Glide.
 */
package preview;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvevex.wallpapers.base.BasePreviewFragment;

/** A thumbnail that fails to load reports a failed preview; Glide still handles the failure. */
public final class PreviewLoadListener implements RequestListener<Bitmap> {
    public final BasePreviewFragment<?, ?> fragment;

    public PreviewLoadListener(BasePreviewFragment<?, ?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        fragment.onPreviewFailed();
        // Returning false lets Glide go on with its own failure handling, such as calling the
        // target's onLoadFailed; returning true would stop that.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide deliver the bitmap to the target as usual.
        return false;
    }
}
