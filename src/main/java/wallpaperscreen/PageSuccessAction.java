/*
 * RxJava success callback of one page request: it forwards the page's wallpapers to the view
 * model, together with the offset it was built with.
 */
package wallpaperscreen;

import app.response.WallpaperListResult;

import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A page of a category's wallpapers arrived: appends it (offset 0 replaces the list).
 */
public final class PageSuccessAction implements Consumer<WallpaperListResult> {
    public final WallpaperItemViewModel viewModel;
    public final int page;

    public PageSuccessAction(WallpaperItemViewModel viewModel, int page) {
        this.viewModel = viewModel;
        // Fixed when the request is made, so a late response still reports the offset it asked
        // for.
        this.page = page;
    }

    @Override
    public void accept(WallpaperListResult result) {
        this.viewModel.onPageLoaded(this.page, result.wallpapers);
    }
}
