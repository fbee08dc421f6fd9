/*
 * RxJava success consumer that hands a finished download to the preview view model, for the one
 * wallpaper captured at construction.
 */
package app.support;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Download success step: once every file is there, the wallpaper is marked downloaded through
 * markDownloaded, which ends in downloadedEvent.
 */
public final class DownloadDoneCallback implements Consumer<List> {
    public final BasePreviewViewModel viewModel;
    public final WallpaperModel wallpaper;

    public DownloadDoneCallback(BasePreviewViewModel viewModel, WallpaperModel wallpaper) {
        this.viewModel = viewModel;
        this.wallpaper = wallpaper;
    }

    @Override
    public void accept(List files) {
        viewModel.markDownloaded(wallpaper);
    }
}
