/*
 * LiveData observer of a parallax page's layer-download errors; any emitted Throwable, whatever
 * its type, ends the page's loading indicator and reports a failed preview.
 */
package lambdas;

import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImageFragment;

/** A failed download of the parallax layers: the page reports a failed preview. */
public final class LayerDownloadErrorObserver implements Observer<Throwable> {
    public final PreviewImageFragment fragment;
    public final int kind;

    public LayerDownloadErrorObserver(PreviewImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Throwable error) {
        // Hiding the loading first leaves no indicator running next to the failure state.
        fragment.getViewModel().hideLoading();
        fragment.onPreviewFailed();
    }
}
