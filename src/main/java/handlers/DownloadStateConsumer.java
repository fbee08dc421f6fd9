/*
 * Pairs the stored record with its downloaded flag for observers of downloadResult; the flag is
 * read from the model once, at emission time.
 */
package handlers;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;

/**
 * checkDownloaded's success step (kind 1): publishes the stored wallpaper with its downloaded flag.
 */
public final class DownloadStateConsumer implements Consumer<WallpaperModel> {
    public final BasePreviewViewModel viewModel;
    public final int kind;

    public DownloadStateConsumer(BasePreviewViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(WallpaperModel wallpaper) {
        // setValue requires the main thread, so the request must deliver there.
        viewModel.downloadResult.setValue(new Pair<>(wallpaper, wallpaper.isDownload()));
    }
}
