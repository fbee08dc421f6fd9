package com.lorvevex.wallpapers.ui.screen.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import com.lorvevex.wallpapers.base.BaseLoadMoreRefreshViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.data.model.WallpaperTag;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import repository.WallpaperRepository;

@HiltViewModel
public final class SearchWallpaperViewModel
        extends BaseLoadMoreRefreshViewModel<WallpaperModel> {

    public final WallpaperRepository repository;
    public LiveData<List<WallpaperTag>> tags;
    public y_2<Integer> pageNumber;

    @Override
    public int getPageSize() {
        // Must match the 20 used as offset step and limit in the fragment's search, or pages
        // overlap or skip items.
        return 20;
    }

    @Override
    public int getPrefetchDistance() {
        // Prefetch distance of 5 items.
        return 5;
    }

    @Override
    public void requestPage(int i) {
        // Only publishes the page number. The fragment observes pageNumber and runs the actual
        // request.
        this.pageNumber.i(Integer.valueOf(i));
    }

    // results are loaded by the fragment's search
    @Override
    public void loadFirstPage() {
    }


    @Inject
    public SearchWallpaperViewModel(WallpaperRepository wallpaperRepository) {
        super();
        this.repository = wallpaperRepository;
        this.tags =
                wallpaperRepository.localDataSource.database.wallpaperTagDao().getTags((short) 10);
        this.pageNumber = new y_2<>();
    }

}
