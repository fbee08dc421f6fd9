/*
 * Receives the bitmap from a successful fetch and publishes it to the view model's preview
 * LiveData, paired with the screen mode fixed at construction, so observers get both in one value.
 */
package preview;

import android.graphics.Bitmap;

import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;

/** Hands the full-size bitmap and the chosen screen mode (1 home, 2 lock, 3 both) on. */
public final class FetchSuccessConsumer implements Consumer<Bitmap> {
    public final PreviewImage4KViewModel viewModel;
    public final int mode;

    public FetchSuccessConsumer(PreviewImage4KViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void accept(Bitmap bitmap) {
        // LiveData.setValue must run on the main thread, so the stream feeding this consumer has
        // to deliver there.
        viewModel.previewLiveData.setValue(new Pair<>(bitmap, mode));
    }
}
