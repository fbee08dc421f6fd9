/*
 * Wraps a blocking DAO read in a Callable, so the caller chooses the thread it runs on.
 */
package datasource;

import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.data.model.WallpaperCategory;

import java.util.List;
import java.util.concurrent.Callable;

import repository.WallpaperRepository;

/**
 * Reads the cached categories of one type from the database.
 */
public final class CategoryFetcher implements Callable<List<WallpaperCategory>> {

    public final WallpaperRepository repository;
    public final WallpaperType type;

    public CategoryFetcher(WallpaperRepository repository, WallpaperType type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public List<WallpaperCategory> call() {
        // Runs on whichever thread invokes call, reaching the DAO through the repository's local
        // data source, the same path CategoriesHandler writes through.
        return repository.localDataSource.database.wallpaperDao().getCategories(type);
    }
}
