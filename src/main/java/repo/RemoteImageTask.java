/*
 * Downloads url with the plain OkHttp client into the exact file named by path, splitting path
 * into the folder and file name that downloadFile expects.
 */
package repo;

import app.ads.DownloadHelper;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.io.File;
import java.util.concurrent.Callable;

import repository.WallpaperRepository;

/**
 * Downloads the 4K image into the app's wallpaper file (path); returns that path.
 */
public final class RemoteImageTask implements Callable<String> {

    public final WallpaperRepository repository;
    public final String url;
    public final String path;
    public final WallpaperModel wallpaper;
    public final String extension;

    public RemoteImageTask(WallpaperRepository repository, String url, String path, WallpaperModel wallpaper, String extension) {
        this.repository = repository;
        this.url = url;
        this.path = path;
        this.wallpaper = wallpaper;
        this.extension = extension;
    }

    @Override
    public String call() throws Exception {
        File file = new File(path);
        // The folder is created first because downloadFile is given only the parent directory.
        file.getParentFile().mkdirs();
        // For example, path "/a/b/img.jpg" gives folder "/a/b" and name "img.jpg"; the result is
        // the path that downloadFile reports.
        return DownloadHelper.INSTANCE.downloadFile(repository.okHttpClient, url, file.getParent(), file.getName());
    }
}
