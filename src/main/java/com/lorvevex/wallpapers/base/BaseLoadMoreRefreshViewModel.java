package com.lorvevex.wallpapers.base;

import androidx.lifecycle.y_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import pagination.PaginationState;

/**
 * page starts at -1, meaning nothing loaded yet. The first page is 0, the default page size is 10
 * and the default prefetch distance is 3.
 */
public abstract class BaseLoadMoreRefreshViewModel<Item> extends BaseViewModel {
    public void loadFirstPage() {
        Integer currentPage = this.page.d();
        boolean shouldLoad = true;
        // Loads only when page is -1 and items is null or empty. Page -1 with items already
        // present, or any other page, skips the load.
        if (currentPage != null && currentPage.intValue() == -1) {
            ArrayList<Item> list = this.items.d();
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

    public final void startRefresh() {
        // Ignored while loading or already refreshing. Otherwise marks refreshing and requests
        // page 0.
        if(!Intrinsics.areEqual(this.loading.d(), Boolean.TRUE)) {
            if(Intrinsics.areEqual(this.refreshing.d(), Boolean.TRUE) != false) {
                return;
            }

            this.refreshing.k(Boolean.TRUE);
            this.requestPage(0);
        }

    }

    public void onPageLoaded(int page, List<? extends Item> list) {
        this.page.k(page);
        Integer currentPage = this.page.d();
        // Page 0 clears the current items, so a refresh replaces the list instead of appending to
        // it.
        if(currentPage != null && currentPage.intValue() == 0) {
            ArrayList<Item> currentItems = this.items.d();
            if(currentItems != null) {
                currentItems.clear();
            }
        }

        // During a refresh the paginator counters reset, so scroll-based loading starts over.
        if(Intrinsics.areEqual(this.refreshing.d(), Boolean.TRUE)) {
            PaginationState paginator = this.paginator;
            paginator.previousTotalItemCount = 0;
            paginator.firstVisibleItem = 0;
            paginator.visibleItemCount = 0;
            paginator.currentPage = 0;
            paginator.loading = true;
            this.hasMore.k(Boolean.FALSE);
        }

        ArrayList allItems = this.items.d();
        if(allItems == null) {
            allItems = new ArrayList<>();
        }

        allItems.addAll(list == null ? EmptyList.INSTANCE : list);
        this.items.k(allItems);
        // True when the page came back short, e.g. 7 < 10 gives true and 10 < 10 gives false; a
        // null list counts as 0. onLoadMore stops once this is true.
        this.hasMore.k((list == null ? 0 : list.size()) < this.getPageSize());
        this.hideLoading();
        this.refreshing.k(Boolean.FALSE);
        this.loadingMore.k(Boolean.FALSE);
        this.updateEmptyState();
    }

    public abstract void requestPage(int page);

    public void loadNextPage() {
        Integer currentPage = this.page.d();
        Integer nextPage;
        if(currentPage == null) {
            nextPage = null;
        } else {
            // e.g. page 2 requests 3. A null page requests 0.
            nextPage = currentPage.intValue() + 1;
        }

        this.requestPage(nextPage == null ? 0 : nextPage.intValue());
    }

    public int getPageSize() {
        return 10;
    }

    public int getPrefetchDistance() {
        return 3;
    }

    public final y_2<Boolean> refreshing;
    public final y_2<Boolean> loadingMore;
    public final y_2<Integer> page;
    public final y_2<Boolean> hasMore;
    public final PaginationState paginator;

    public final y_2<ArrayList<Item>> items;
    public final y_2<Boolean> isEmpty;

    public BaseLoadMoreRefreshViewModel() {
        Boolean initial = Boolean.FALSE;
        y_2<Boolean> refreshing = new y_2<>();
        refreshing.k(initial);
        this.refreshing = refreshing;
        y_2<Boolean> loadingMore = new y_2<>();
        loadingMore.k(initial);
        this.loadingMore = loadingMore;
        y_2<Integer> page = new y_2<>();
        page.k(-1);
        this.page = page;
        y_2<Boolean> hasMore = new y_2<>();
        hasMore.k(initial);
        this.hasMore = hasMore;
        // Called from the constructor, so an override runs before subclass fields are set. It
        // should return a constant.
        int prefetchDistance = this.getPrefetchDistance();
        this.paginator = new PaginationState(prefetchDistance) {
            @Override
            public void onLoadMore() {
                BaseLoadMoreRefreshViewModel<Item> model = BaseLoadMoreRefreshViewModel.this;
                if(Intrinsics.areEqual(model.loading.d(), Boolean.TRUE) != false) {
                    return;
                }

                if(Intrinsics.areEqual(model.refreshing.d(), Boolean.TRUE) != false) {
                    return;
                }

                if(Intrinsics.areEqual(model.loadingMore.d(), Boolean.TRUE) != false) {
                    return;
                }

                if(Intrinsics.areEqual(model.hasMore.d(), Boolean.TRUE) != false) {
                    return;
                }

                // Set before the request so repeated scroll callbacks are ignored until
                // onPageLoaded or handleError clears it.
                model.loadingMore.k(Boolean.TRUE);
                model.loadNextPage();
            }
        };
        // items starts with no value. loadFirstPage treats that as empty, and onPageLoaded creates
        // the list.
        this.items = new y_2<>();
        y_2<Boolean> isEmpty = new y_2<>();
        isEmpty.k(initial);
        this.isEmpty = isEmpty;
    }

    public final void updateEmptyState() {
        ArrayList<Item> list = this.items.d();
        // Missing items count as empty.
        this.isEmpty.k(list == null ? Boolean.TRUE : Boolean.valueOf(list.isEmpty()));
    }

    @Override
    public void handleError(Throwable error) {
        this.errorEvent.i(error);
        // Clears the busy flags so a later retry is not blocked. page is unchanged, so
        // loadNextPage asks for the same page again.
        this.paginator.loading = false;
        this.refreshing.k(Boolean.FALSE);
        this.loadingMore.k(Boolean.FALSE);
        this.updateEmptyState();
    }
}
