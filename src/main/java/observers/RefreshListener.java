/*
 * Dual-role callback chosen by target: onRefresh expects a BaseLoadMoreRefreshFragment whose view
 * model is a BaseLoadMoreRefreshViewModel, and run expects a BaseViewModel; on the wrong target
 * either cast fails with ClassCastException.
 */
package observers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvevex.wallpapers.base.BaseLoadMoreRefreshFragment;
import com.lorvevex.wallpapers.base.BaseLoadMoreRefreshViewModel;
import com.lorvevex.wallpapers.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Pull to refresh of a list fragment (kind 4) reloads its first page; as an Action (kind 7, the
 * search view model) it ends the loading shown for a request.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, Action {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // The fragment does not touch its list here; the view model's startRefresh drives the
        // reload.
        BaseLoadMoreRefreshFragment fragment = (BaseLoadMoreRefreshFragment) this.target;
        ((BaseLoadMoreRefreshViewModel) fragment.getViewModel()).startRefresh();
    }

    @Override
    public void run() {
        ((BaseViewModel) this.target).hideLoading();
    }
}
