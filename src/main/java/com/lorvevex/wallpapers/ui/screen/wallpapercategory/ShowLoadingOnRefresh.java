/*
 * Subscribe hook of the category request; the Disposable it receives is not used.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * doOnSubscribe of the category request: shows loading when the request refreshes the list.
 */
public final class ShowLoadingOnRefresh implements Consumer<Disposable> {
    public final boolean refresh;
    public final WallpaperCategoryViewModel viewModel;

    public ShowLoadingOnRefresh(boolean refresh, WallpaperCategoryViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // doOnSubscribe runs on the subscribing thread, so showLoading is called there; a request
        // built with refresh false subscribes without showing anything.
        if (this.refresh) {
            this.viewModel.showLoading();
        }
    }
}
