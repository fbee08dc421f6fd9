/*
 * Looks the wallpaper up by id through the local data source and returns the stored row when there
 * is one, otherwise the model passed in, unchanged.
 */
package repository;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.util.concurrent.Callable;

/**
 * The stored row of a wallpaper (with its favourite and download flags), or the wallpaper itself
 * when it is not in the database.
 */
public final class WallpaperCallable implements Callable<WallpaperModel> {

    public final WallpaperRepository repository;
    public final WallpaperModel wallpaper;

    public WallpaperCallable(WallpaperRepository repository, WallpaperModel wallpaper) {
        this.repository = repository;
        this.wallpaper = wallpaper;
    }

    @Override
    public WallpaperModel call() {
        WallpaperModel stored = repository.localDataSource.getWallpaperById(wallpaper.getId());
        // The fallback carries only the flags the passed model already had, since no stored state
        // exists to merge in.
        return stored != null ? stored : wallpaper;
    }
}
