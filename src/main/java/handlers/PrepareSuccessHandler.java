/*
 * Forwards the decoded full-size Bitmap to a LiveData, which keeps the latest one for any observer
 * that attaches later.
 */
package handlers;

import android.graphics.Bitmap;

import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** The full-size 4K image is loaded: it goes to bitmapLiveData, which fades it in. */
public final class PrepareSuccessHandler implements Consumer<Bitmap> {
    public final PreviewImage4KViewModel viewModel;

    public PrepareSuccessHandler(PreviewImage4KViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Bitmap bitmap) {
        // setValue must be called on the main thread.
        viewModel.bitmapLiveData.setValue(bitmap);
    }
}
