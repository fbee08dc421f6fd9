/*
 * Holds paging state for the search screen on top of the shared load-more base: page size 20,
 * prefetch distance 5, a LiveData of recent tags from the local database, and a pageNumber
 * LiveData that requestPage fills and the fragment observes. Loading happens in the fragment's
 * search, which calls reset before a new query.
 */
package com.lorvevex.wallpapers.ui.screen.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorvevex.wallpapers.base.BaseLoadMoreRefreshViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.data.model.WallpaperTag;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import repository.WallpaperRepository;

@HiltViewModel
public final class SearchWallpaperViewModel
        extends BaseLoadMoreRefreshViewModel<WallpaperModel> {

    public final WallpaperRepository repository;
    public LiveData<List<WallpaperTag>> tags;
    public MutableLiveData<Integer> pageNumber;

    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    public int getPrefetchDistance() {
        return 5;
    }

    @Override
    public void requestPage(int page) {
        // postValue, so this may be called off the main thread. Observers see the value later on
        // the main thread, and several quick posts can collapse into the last one.
        this.pageNumber.postValue(Integer.valueOf(page));
    }

    /**
     * Starts a new search: no page loaded, no items, paging from the top again.
     */
    public final void reset() {
        this.pageNumber.setValue(null);
        this.page.setValue(-1);
        this.items.setValue(new ArrayList<>());
        this.isLastPage.setValue(Boolean.FALSE);
        this.paginator.previousTotalItemCount = 0;
        this.paginator.firstVisibleItem = 0;
        this.paginator.visibleItemCount = 0;
        this.paginator.currentPage = 0;
        this.paginator.loading = true;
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
                wallpaperRepository.localDataSource.database.wallpaperTagDao().observeRecentTags((short) 10);
        this.pageNumber = new MutableLiveData<>();
    }

}
