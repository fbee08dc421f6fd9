/*
 * Prepares a wallpaper's local folder: creates the parent directories of path, downloads the
 * thumbnail there under LayerSource.THUMBNAIL_NAME with the plain client, and returns path as a
 * file uri.
 */
package repo;

import android.net.Uri;

import app.ads.DownloadHelper;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import files.LayerSource;

import java.io.File;
import java.util.concurrent.Callable;

import repository.WallpaperRepository;

/**
 * Downloads the 4K wallpaper's thumbnail next to its image file (so My downloads can show it)
 * and returns the uri of the image file.
 */
public final class LocalImageTask implements Callable<String> {

    public final WallpaperRepository repository;
    public final WallpaperModel wallpaper;
    public final String path;
    public final String extension;

    public LocalImageTask(WallpaperRepository repository, WallpaperModel wallpaper, String path, String extension) {
        this.repository = repository;
        this.wallpaper = wallpaper;
        this.path = path;
        this.extension = extension;
    }

    @Override
    public String call() throws Exception {
        File file = new File(path);
        // The folder is created before the download because downloadFile is given file.getParent()
        // as its target directory; an existing folder is fine, since the result of mkdirs is
        // ignored.
        file.getParentFile().mkdirs();
        DownloadHelper.INSTANCE.downloadFile(repository.okHttpClient, wallpaper.getThumbUrl(), file.getParent(), LayerSource.THUMBNAIL_NAME);
        return Uri.fromFile(file).toString();
    }
}
