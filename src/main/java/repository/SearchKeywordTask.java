/*
 * Inserts a new WallpaperTag for the keyword through the tag DAO and returns the row id that the
 * insert reports.
 */
package repository;

import com.lorvevex.wallpapers.data.model.WallpaperTag;

import java.util.concurrent.Callable;

/**
 * Saves a searched keyword as the newest recent tag. The tag column is unique and the insert
 * replaces, so searching a keyword again moves it to the top.
 */
public final class SearchKeywordTask implements Callable<Long> {

    public final WallpaperRepository repository;
    public final String keyword;

    public SearchKeywordTask(WallpaperRepository repository, String keyword) {
        this.repository = repository;
        this.keyword = keyword;
    }

    @Override
    public Long call() {
        // The keyword is stored exactly as given; nothing here trims it or skips a blank one.
        return repository.localDataSource.database.wallpaperTagDao().insertTag(new WallpaperTag("", 0L, keyword));
    }
}
