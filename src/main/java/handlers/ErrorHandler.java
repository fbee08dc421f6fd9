package handlers;

import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * doFinally of the category request: hides the loading shown by keys2.SuccessHandler.
 */
public final class ErrorHandler implements Action {
    public final boolean refresh;
    public final WallpaperCategoryViewModel viewModel;

    public ErrorHandler(boolean refresh, WallpaperCategoryViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        if (this.refresh) {
            this.viewModel.hideLoading();
        }
    }
}
