/*
 * Ends the loading state of a refreshing category request whatever its outcome.
 */
package handlers;

import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * doFinally of the category request: hides the loading shown by ShowLoadingOnRefresh.
 */
public final class HideLoadingOnRefresh implements Action {
    public final boolean refresh;
    public final WallpaperCategoryViewModel viewModel;

    public HideLoadingOnRefresh(boolean refresh, WallpaperCategoryViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Run from doFinally, so success, error and disposal all hide it; a request built with
        // refresh false never showed loading and hides nothing.
        if (this.refresh) {
            this.viewModel.hideLoading();
        }
    }
}
