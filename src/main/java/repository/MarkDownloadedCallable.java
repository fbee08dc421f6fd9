/*
 * Stamps the given model as downloaded at the current time, writes that state through the
 * wallpaper DAO, and returns the same model, now changed.
 */
package repository;

import app.wallpapers.dao.WallpaperDao;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.util.concurrent.Callable;

/**
 * Records a finished download: the wallpaper is marked downloaded now (stored rows keep their
 * other flags, new ones are inserted), so it comes first in My downloads.
 */
public final class MarkDownloadedCallable implements Callable<WallpaperModel> {

    public final WallpaperRepository repository;
    public final WallpaperModel wallpaper;

    public MarkDownloadedCallable(WallpaperRepository repository, WallpaperModel wallpaper) {
        this.repository = repository;
        this.wallpaper = wallpaper;
    }

    @Override
    public WallpaperModel call() {
        WallpaperDao dao = repository.localDataSource.database.wallpaperDao();
        wallpaper.setDownload(true);
        // The timestamp is set on the model before the write, so both branches store the same
        // value that the caller sees in the returned model.
        wallpaper.setDownloadTimestamp(System.currentTimeMillis());
        // An existing row gets only its download columns updated through setDownloaded, while a
        // missing row gets the whole model inserted, download flag included.
        if (dao.getWallpaperById(wallpaper.getId()) != null) {
            dao.setDownloaded(wallpaper.getId(), true, wallpaper.getDownloadTimestamp());
        } else {
            dao.insertWallpaper(wallpaper);
        }
        return wallpaper;
    }
}
