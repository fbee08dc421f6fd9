/*
 * Click callback for a category row's explore button: it forwards the row's current category to
 * the adapter with no view and no preview model.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import app.binding.CategoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExploreClick extends Lambda implements Function0 {
    public final WallpaperCategoryAdapter adapter;
    public final CategoryBinding binding;

    @Override
    public Object invoke() {
        // Because the view is null, dispatchItemClick sets no transition name for this click.
        WallpaperCategoryAdapter.dispatchItemClick(adapter, null, binding.mCategory, null);
        return Unit.INSTANCE;
    }

    public ExploreClick(WallpaperCategoryAdapter adapter, CategoryBinding binding) {
        super(0);
        this.adapter = adapter;
        this.binding = binding;
    }
}
