/*
 * Chooses a file name from the wallpaper's type, downloads url with the plain OkHttp client into
 * folder under that name, and returns the reported path.
 */
package repository;

import app.ads.DownloadHelper;
import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import files.LayerSource;

import java.util.concurrent.Callable;

/**
 * Downloads the wallpaper file itself into its folder: video.mp4 for a video, the single layer
 * 0.png for a 3D wallpaper, wallpaper.png otherwise. Returns the file path.
 */
public final class WallpaperFileDownloadCallable implements Callable<String> {

    public final WallpaperRepository repository;
    public final WallpaperModel wallpaper;
    public final String url;
    public final String folder;

    public WallpaperFileDownloadCallable(WallpaperRepository repository, WallpaperModel wallpaper, String url, String folder) {
        this.repository = repository;
        this.wallpaper = wallpaper;
        this.url = url;
        this.folder = folder;
    }

    @Override
    public String call() throws Exception {
        String name;
        // Types are compared with ==, so any type other than video and 3D falls through to
        // LayerSource.IMAGE_NAME.
        if (wallpaper.getType() == WallpaperType.TYPE_VIDEO) {
            name = LayerSource.VIDEO_NAME;
        } else if (wallpaper.getType() == WallpaperType.TYPE_3D) {
            // "0.png" is the name that DownloadFunction gives position 1, the layer of z order 0,
            // so a 3D wallpaper's single layer sits where the first layer of a layered wallpaper
            // would be.
            name = "0.png";
        } else {
            name = LayerSource.IMAGE_NAME;
        }
        return DownloadHelper.INSTANCE.downloadFile(repository.okHttpClient, url, folder, name);
    }
}
