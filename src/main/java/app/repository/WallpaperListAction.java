/*
 * Rx Action that writes a list of wallpapers through the repository's local database DAO when run.
 */
package app.repository;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

import repository.WallpaperRepository;

/**
 * Stores a fresh Top list as the popular cache (WallpaperDao.insertAll keeps downloaded and
 * favourite rows).
 */
public final class WallpaperListAction implements Action {

    public final WallpaperRepository repository;
    public final List<WallpaperModel> wallpapers;

    public WallpaperListAction(WallpaperRepository repository, List<WallpaperModel> wallpapers) {
        this.repository = repository;
        this.wallpapers = wallpapers;
    }

    @Override
    public void run() {
        // Reaches the DAO through repository.localDataSource.database; the write runs on whichever
        // thread the Rx chain calls run on, and an exception from insertAll propagates out to that
        // chain.
        repository.localDataSource.database.wallpaperDao().insertAll(wallpapers);
    }
}
