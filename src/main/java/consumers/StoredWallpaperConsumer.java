/*
 * Receives the wallpaper record read for a video page and fills in local paths when it was
 * downloaded; records that were not downloaded pass through unchanged.
 */
package consumers;

import android.content.Context;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import files.LayerSource;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The video page's wallpaper as stored: a downloaded one plays its local preview and shows its
 * local thumbnail. The result becomes the page's wallpaperData.
 */
public final class StoredWallpaperConsumer implements Consumer<WallpaperModel> {
    public final Context context;
    public final BasePreviewViewModel viewModel;
    public final int kind;

    public StoredWallpaperConsumer(Context context, BasePreviewViewModel viewModel, int kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(WallpaperModel wallpaper) {
        // The three media fields are overwritten in place on the emitted model, with paths built
        // by LayerSource from its type and id.
        if (wallpaper.isDownload()) {
            // Example: a TYPE_VIDEO record with id 7 gets <root>/VideoWallpaper/7/video.mp4, then
            // thumbnail.png and preview.mp4 in the same folder below.
            wallpaper.setLocalPath(LayerSource.getWallpaperPath(context, wallpaper.getType(), wallpaper.getId()));
            wallpaper.setThumbUrl(LayerSource.getThumbnailPath(context, wallpaper.getType(), wallpaper.getId()));
            wallpaper.setVideoPreviewUrl(LayerSource.getVideoPreviewPath(context, wallpaper.getType(), wallpaper.getId()));
        }
        // Reached in both branches, so a wallpaper that was not downloaded is published with its
        // fields as they came.
        viewModel.wallpaperData.setValue(wallpaper);
    }
}
