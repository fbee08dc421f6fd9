/*
 * One class serves two paged-list roles, chosen by the caller through target. onChanged casts
 * target to BaseLoadMoreRefreshFragment and accept casts it to SearchWallpaperViewModel, so a
 * mismatched target fails with ClassCastException.
 */
package observers;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.response.WallpaperListResult;

import com.lorvevex.wallpapers.base.BaseLoadMoreRefreshFragment;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * Paged lists. As an Observer (kind 2, a list fragment) it shows the view model's items and ends
 * the pull to refresh; as a Consumer (kind 5, the search view model) it takes a page of results
 * for the page number asked last.
 */
public final class LoadMoreObserver implements Observer<ArrayList>, Consumer<WallpaperListResult> {
    public final Object target;
    public final int kind;

    public LoadMoreObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(ArrayList items) {
        BaseLoadMoreRefreshFragment fragment = (BaseLoadMoreRefreshFragment) this.target;
        // The list is handed to the adapter and reported through onItemsUpdated before the refresh
        // spinner is stopped.
        fragment.getAdapter().submitList(items);
        fragment.onItemsUpdated(items);
        SwipeRefreshLayout refreshLayout = fragment.getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void accept(WallpaperListResult result) {
        SearchWallpaperViewModel viewModel = (SearchWallpaperViewModel) this.target;
        Integer page = viewModel.pageNumber.getValue();
        // The result is filed under the page number asked for last; when no page has been set yet,
        // page 0 is used.
        viewModel.onPageLoaded(page == null ? 0 : page, result.wallpapers);
    }
}
