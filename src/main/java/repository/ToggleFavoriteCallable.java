/*
 * Reads the wallpaper's stored row by id and flips its favourite flag there, or inserts the passed
 * model when no row exists.
 */
package repository;

import app.wallpapers.dao.WallpaperDao;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.util.concurrent.Callable;

/**
 * Flips the favourite flag of a wallpaper; a wallpaper not yet stored is inserted as a favourite.
 * Returns the wallpaper with its new flag.
 */
public final class ToggleFavoriteCallable implements Callable<WallpaperModel> {

    public final WallpaperRepository repository;
    public final WallpaperModel wallpaper;

    public ToggleFavoriteCallable(WallpaperRepository repository, WallpaperModel wallpaper) {
        this.repository = repository;
        this.wallpaper = wallpaper;
    }

    @Override
    public WallpaperModel call() {
        WallpaperDao dao = repository.localDataSource.database.wallpaperDao();
        WallpaperModel stored = dao.getWallpaperById(wallpaper.getId());
        if (stored != null) {
            // The flip happens on the stored row, not on the passed model, so the caller has to
            // use the returned object to see the new state; the passed model keeps its old flag.
            stored.setFavorite(!stored.isFavorite());
            dao.setFavorite(stored.getId(), stored.isFavorite());
            return stored;
        }
        // Whatever favourite value the passed model carried, it is overwritten before the insert.
        wallpaper.setFavorite(true);
        dao.insertWallpaper(wallpaper);
        return wallpaper;
    }
}
