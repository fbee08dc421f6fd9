/*
 * Looks the wallpaper up by id in the local data source and returns the given model paired with a
 * downloaded flag.
 */
package repo;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.util.concurrent.Callable;

import kotlin.Pair;

import repository.WallpaperRepository;

/**
 * Pairs a wallpaper with whether it is stored as downloaded, so that setting it as wallpaper
 * reads the local file instead of the url.
 */
public final class WallpaperFetchTask implements Callable<Pair<WallpaperModel, Boolean>> {

    public final WallpaperRepository repository;
    public final WallpaperModel wallpaper;

    public WallpaperFetchTask(WallpaperRepository repository, WallpaperModel wallpaper) {
        this.repository = repository;
        this.wallpaper = wallpaper;
    }

    @Override
    public Pair<WallpaperModel, Boolean> call() {
        WallpaperModel stored = repository.localDataSource.getWallpaperById(wallpaper.getId());
        // The flag is true only when a stored row exists and is marked downloaded; the first
        // element is always the model passed in, not the stored row, so no other stored flags are
        // carried over.
        return new Pair<>(wallpaper, stored != null && stored.isDownload());
    }
}
