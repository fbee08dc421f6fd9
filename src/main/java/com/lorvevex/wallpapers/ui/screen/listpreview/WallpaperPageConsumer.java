/*
 * Handles each successful page response: a missing list is made empty, the page counter and end
 * flag on the view model are updated, and the list is published last.
 */
package com.lorvevex.wallpapers.ui.screen.listpreview;

import app.response.WallpaperListResult;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the preview pager's wallpapers arrived: it is published, the next request asks for
 * the following page, and a page shorter than 5 ends the paging.
 */
public final class WallpaperPageConsumer implements Consumer<WallpaperListResult> {
    public final ListPreviewWallpaperViewModel viewModel;
    public final int kind;

    public WallpaperPageConsumer(ListPreviewWallpaperViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(WallpaperListResult result) {
        // A null wallpapers field counts as an empty page: it still advances the counter, and its
        // size 0 is below 5, so paging ends.
        List<WallpaperModel> list = result.wallpapers != null ? result.wallpapers : new ArrayList<>();
        viewModel.page++;
        // Example: a page of 3 sets isEnded; a page of exactly 5 leaves paging open, so the next
        // request may come back empty and end it then.
        if (list.size() < 5) {
            viewModel.isEnded = true;
        }
        viewModel.wallpapers.setValue(list);
    }
}
