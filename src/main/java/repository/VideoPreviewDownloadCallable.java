/*
 * Picks a clip url and downloads it into folder under LayerSource.VIDEO_PREVIEW_NAME with the
 * plain OkHttp client, returning the reported path.
 */
package repository;

import app.ads.DownloadHelper;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import files.LayerSource;

import java.util.concurrent.Callable;

/**
 * Downloads the short preview clip shown before the wallpaper loads (preview.mp4): the video
 * preview url, or the wallpaper url when there is none. Returns the file path.
 */
public final class VideoPreviewDownloadCallable implements Callable<String> {

    public final WallpaperRepository repository;
    public final String url;
    public final String folder;
    public final WallpaperModel wallpaper;

    public VideoPreviewDownloadCallable(WallpaperRepository repository, String url, String folder, WallpaperModel wallpaper) {
        this.repository = repository;
        this.url = url;
        this.folder = folder;
        this.wallpaper = wallpaper;
    }

    @Override
    public String call() throws Exception {
        // Only a null videoPreviewUrl makes the caller's url the source. For example, a wallpaper
        // that has a preview url downloads that url, and the url field is ignored.
        String previewUrl = wallpaper.getVideoPreviewUrl() != null ? wallpaper.getVideoPreviewUrl() : url;
        return DownloadHelper.INSTANCE.downloadFile(repository.okHttpClient, previewUrl, folder, LayerSource.VIDEO_PREVIEW_NAME);
    }
}
