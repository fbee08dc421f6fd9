/*
 * Save-to-gallery step: downloads url with the repository's plain OkHttp client into directory,
 * under a name built from the wallpaper id and extension, and returns the path that downloadFile
 * reports.
 */
package repo;

import app.ads.DownloadHelper;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.util.concurrent.Callable;

import repository.WallpaperRepository;

/**
 * Downloads the 4K image into the gallery folder as <id><extension>; returns the path, which the
 * caller hands to the media scanner.
 */
public final class GalleryImageTask implements Callable<String> {

    public final WallpaperModel wallpaper;
    public final String directory;
    public final String extension;
    public final WallpaperRepository repository;
    public final String url;

    public GalleryImageTask(WallpaperModel wallpaper, String directory, String extension, WallpaperRepository repository, String url) {
        this.wallpaper = wallpaper;
        this.directory = directory;
        this.extension = extension;
        this.repository = repository;
        this.url = url;
    }

    @Override
    public String call() throws Exception {
        // For example, an id of "abc" and an extension of ".jpg" give the file name "abc.jpg"; no
        // dot is added here, so the extension has to bring its own.
        return DownloadHelper.INSTANCE.downloadFile(repository.okHttpClient, url, directory, wallpaper.getId() + extension);
    }
}
