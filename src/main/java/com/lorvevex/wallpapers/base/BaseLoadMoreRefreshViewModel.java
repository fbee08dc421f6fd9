/*
 * Paging state for a list: the items, the last loaded page, and flags for refresh, load-more, last
 * page and empty. Pages are fetched through the abstract requestPage, and results arrive in
 * onPageLoaded, where page 0 replaces the items and later pages are appended. Errors go through
 * handleError, which posts the error and resets the flags. The paginator's onLoadMore asks for the
 * next page only when no load, refresh or load-more is running and the last page has not been
 * reached.
 */
package com.lorvevex.wallpapers.base;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import pagination.PaginationScrollListener;

public abstract class BaseLoadMoreRefreshViewModel<Item> extends BaseViewModel {
    /**
     * Loads only when page is still -1 from the constructor and the item list is null or empty.
     * Example: after onPageLoaded(0, ...) page is 0, so a second call does nothing.
     */
    public void loadFirstPage() {
        Integer currentPage = this.page.getValue();
        boolean shouldLoad = true;
        if (currentPage != null && currentPage.intValue() == -1) {
            ArrayList<Item> list = this.items.getValue();
            if (list == null ? false : !list.isEmpty()) {
                shouldLoad = false;
            }
        } else {
            shouldLoad = false;
        }

        if (shouldLoad) {
            this.showLoading();
            this.requestPage(0);
        }

    }

    /**
     * Ignored while loading or refreshing is true, so a pull never starts a second page-0 request
     * on top of one already running.
     */
    public final void startRefresh() {
        if(!Intrinsics.areEqual(this.loading.getValue(), Boolean.TRUE)) {
            if(Intrinsics.areEqual(this.refreshing.getValue(), Boolean.TRUE) != false) {
                return;
            }

            this.refreshing.setValue(Boolean.TRUE);
            this.requestPage(0);
        }

    }

    /**
     * The page is stored first, so page 0 clears the existing list in place before the new items
     * are added.
     */
    public void onPageLoaded(int page, List<? extends Item> list) {
        this.page.setValue(page);
        Integer currentPage = this.page.getValue();
        if(currentPage != null && currentPage.intValue() == 0) {
            ArrayList<Item> currentItems = this.items.getValue();
            if(currentItems != null) {
                currentItems.clear();
            }
        }

        // A refresh also resets the paginator's counters and marks the list as not last, so paging
        // counts from page 0 again.
        if(Intrinsics.areEqual(this.refreshing.getValue(), Boolean.TRUE)) {
            PaginationScrollListener paginator = this.paginator;
            paginator.previousTotalItemCount = 0;
            paginator.firstVisibleItem = 0;
            paginator.visibleItemCount = 0;
            paginator.currentPage = 0;
            paginator.loading = true;
            this.isLastPage.setValue(Boolean.FALSE);
        }

        ArrayList allItems = this.items.getValue();
        if(allItems == null) {
            allItems = new ArrayList<>();
        }

        // A null list appends nothing.
        allItems.addAll(list == null ? EmptyList.INSTANCE : list);
        this.items.setValue(allItems);
        // A short page ends paging: with the default size 10, 7 items or a null list set
        // isLastPage to true, while 10 items leave it false.
        this.isLastPage.setValue((list == null ? 0 : list.size()) < this.getPageSize());
        this.hideLoading();
        this.refreshing.setValue(Boolean.FALSE);
        this.loadingMore.setValue(Boolean.FALSE);
        this.updateEmptyState();
    }

    public abstract void requestPage(int page);

    /**
     * From the initial -1 this asks for page 0; a null page also asks for 0.
     */
    public void loadNextPage() {
        Integer currentPage = this.page.getValue();
        Integer nextPage;
        if(currentPage == null) {
            nextPage = null;
        } else {
            nextPage = currentPage.intValue() + 1;
        }

        this.requestPage(nextPage == null ? 0 : nextPage.intValue());
    }

    /**
     * Compared with the size of each loaded page to detect the last page.
     */
    public int getPageSize() {
        return 10;
    }

    /**
     * Read once while the constructor runs, before subclass fields are assigned.
     */
    public int getPrefetchDistance() {
        return 3;
    }

    public final MutableLiveData<Boolean> refreshing;
    public final MutableLiveData<Boolean> loadingMore;
    /**
     * -1 until the first page loads, then the index of the last loaded page.
     */
    public final MutableLiveData<Integer> page;
    public final MutableLiveData<Boolean> isLastPage;
    public final PaginationScrollListener paginator;

    /**
     * Has no initial value, so items is null until the first onPageLoaded.
     */
    public final MutableLiveData<ArrayList<Item>> items;
    /**
     * Set by updateEmptyState: true when items is null or empty.
     */
    public final MutableLiveData<Boolean> isEmpty;

    public BaseLoadMoreRefreshViewModel() {
        Boolean initial = Boolean.FALSE;
        MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
        refreshing.setValue(initial);
        this.refreshing = refreshing;
        MutableLiveData<Boolean> loadingMore = new MutableLiveData<>();
        loadingMore.setValue(initial);
        this.loadingMore = loadingMore;
        MutableLiveData<Integer> page = new MutableLiveData<>();
        page.setValue(-1);
        this.page = page;
        MutableLiveData<Boolean> isLastPage = new MutableLiveData<>();
        isLastPage.setValue(initial);
        this.isLastPage = isLastPage;
        int prefetchDistance = this.getPrefetchDistance();
        this.paginator = new PaginationScrollListener(prefetchDistance) {
            @Override
            public void onLoadMore() {
                BaseLoadMoreRefreshViewModel<Item> model = BaseLoadMoreRefreshViewModel.this;
                // Each guard returns without loading. Once all pass, loadingMore is set before the
                // request, which blocks repeat calls until onPageLoaded or handleError clears it.
                if(Intrinsics.areEqual(model.loading.getValue(), Boolean.TRUE) != false) {
                    return;
                }

                if(Intrinsics.areEqual(model.refreshing.getValue(), Boolean.TRUE) != false) {
                    return;
                }

                if(Intrinsics.areEqual(model.loadingMore.getValue(), Boolean.TRUE) != false) {
                    return;
                }

                if(Intrinsics.areEqual(model.isLastPage.getValue(), Boolean.TRUE) != false) {
                    return;
                }

                model.loadingMore.setValue(Boolean.TRUE);
                model.loadNextPage();
            }
        };
        this.items = new MutableLiveData<>();
        MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
        isEmpty.setValue(initial);
        this.isEmpty = isEmpty;
    }

    public final void updateEmptyState() {
        ArrayList<Item> list = this.items.getValue();
        this.isEmpty.setValue(list == null ? Boolean.TRUE : Boolean.valueOf(list.isEmpty()));
    }

    @Override
    public void handleError(Throwable error) {
        // postValue delivers the error on the main thread later, while the flags below change at
        // once.
        this.errorEvent.postValue(error);
        this.paginator.loading = false;
        this.refreshing.setValue(Boolean.FALSE);
        this.loadingMore.setValue(Boolean.FALSE);
        this.updateEmptyState();
    }
}
