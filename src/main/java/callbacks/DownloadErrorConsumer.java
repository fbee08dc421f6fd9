/*
 * RxJava error consumer for a wallpaper download that passes the failure to the preview view
 * model.
 */
package callbacks;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Download error step: the error goes to the view model's error handling.
 */
public final class DownloadErrorConsumer implements Consumer<Throwable> {
    /**
     * Held alongside the view model but not used when an error arrives.
     */
    public final WallpaperModel wallpaper;
    public final BasePreviewViewModel viewModel;

    public DownloadErrorConsumer(WallpaperModel wallpaper, BasePreviewViewModel viewModel) {
        this.wallpaper = wallpaper;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        // This step does not touch the loading state; it only forwards the Throwable as received.
        viewModel.handleError(error);
    }
}
