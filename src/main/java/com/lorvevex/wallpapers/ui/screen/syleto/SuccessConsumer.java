/*
 * Success step of the cached popular-list read in SyleToViewModel.
 */
package com.lorvevex.wallpapers.ui.screen.syleto;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Publishes the cached popular list, then fetches the top list; the fetch publishes it too when
 * nothing was cached.
 */
public final class SuccessConsumer implements Consumer<List<WallpaperModel>> {
    public final SyleToViewModel viewModel;
    public final int kind;

    public SuccessConsumer(SyleToViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(List<WallpaperModel> list) {
        // Publishing before fetching shows the cached items at once; the list must be non-null,
        // since isEmpty is called on it.
        this.viewModel.wallpapers.setValue(list);
        // true only when the cache held zero items, telling fetchTop to publish what it fetches.
        this.viewModel.fetchTop(list.isEmpty());
    }
}
