/*
 * Returns the list that the wallpaper DAO gives for getWallpapers(true), read on the calling
 * thread.
 */
package repository;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the cached Top (popular) list from the database.
 */
public final class WallpapersCallable implements Callable<List<WallpaperModel>> {

    public final WallpaperRepository repository;

    public WallpapersCallable(WallpaperRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<WallpaperModel> call() {
        // The DAO call blocks, and Room rejects queries on the main thread by default, so this has
        // to run on a background scheduler.
        return repository.localDataSource.database.wallpaperDao().getWallpapers(true);
    }
}
