/*
 * Clears the view model's loading guard when the page request ends.
 */
package com.lorvevex.wallpapers.ui.screen.listpreview;

import io.reactivex.rxjava3.functions.Action;

/** doFinally of the preview pager's page request: the next page may load. */
public final class PageLoadFinishedAction implements Action {
    public final ListPreviewWallpaperViewModel viewModel;
    public final int kind;

    public PageLoadFinishedAction(ListPreviewWallpaperViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Run through doFinally, so the guard is cleared after success, error or disposal alike
        // and no single outcome can leave it set.
        viewModel.isLoading = false;
    }
}
