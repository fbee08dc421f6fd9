/*
 * Fetches the wallpaper's thumbnail with the plain OkHttp client and stores it in folder under
 * LayerSource.THUMBNAIL_NAME, the same name that DownloadFunction uses for position 0 and
 * LocalImageTask uses beside an image.
 */
package repository;

import app.ads.DownloadHelper;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import files.LayerSource;

import java.util.concurrent.Callable;

/**
 * Downloads the wallpaper's thumbnail into its folder (thumbnail.png); returns the file path.
 */
public final class ThumbnailDownloadCallable implements Callable<String> {

    public final WallpaperRepository repository;
    public final WallpaperModel wallpaper;
    public final String folder;

    public ThumbnailDownloadCallable(WallpaperRepository repository, WallpaperModel wallpaper, String folder) {
        this.repository = repository;
        this.wallpaper = wallpaper;
        this.folder = folder;
    }

    @Override
    public String call() throws Exception {
        // Unlike LocalImageTask, this call creates no directories itself.
        return DownloadHelper.INSTANCE.downloadFile(repository.okHttpClient, wallpaper.getThumbUrl(), folder, LayerSource.THUMBNAIL_NAME);
    }
}
