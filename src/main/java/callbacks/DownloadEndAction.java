/*
 * RxJava termination action that clears the preview view model's loading state for one wallpaper,
 * taking a different path depending on the wallpaper's type.
 */
package callbacks;

import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Download end (success or error): undoes what TaskRunner showed on subscribe.
 */
public final class DownloadEndAction implements Action {
    public final WallpaperModel wallpaper;
    public final BasePreviewViewModel viewModel;

    public DownloadEndAction(WallpaperModel wallpaper, BasePreviewViewModel viewModel) {
        this.wallpaper = wallpaper;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Video sets loadingState to false directly, while every other type calls hideLoading. A
        // TYPE_4K or TYPE_3D wallpaper, for example, goes through hideLoading.
        if (wallpaper.getType() == WallpaperType.TYPE_VIDEO) {
            // Writes the value directly instead of calling hideLoading, so whatever else
            // hideLoading does is skipped for video.
            viewModel.loadingState.setValue(Boolean.FALSE);
        } else {
            viewModel.hideLoading();
        }
    }
}
