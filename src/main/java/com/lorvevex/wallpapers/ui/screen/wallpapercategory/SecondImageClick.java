/*
 * Click callback for the second preview image in a category row. It looks up preview index 1 in
 * the category the row holds at click time, then dispatches the image view, category and model,
 * which may be absent, through the adapter.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import app.binding.CategoryBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class SecondImageClick extends Lambda implements Function0 {
    public final WallpaperCategoryAdapter adapter;
    public final CategoryBinding binding;

    @Override
    public Object invoke() {
        WallpaperCategoryAdapter adapter = this.adapter;
        CategoryBinding binding = this.binding;
        ShapeableImageView imageSecond = binding.imageSecond;
        WallpaperCategory category = binding.mCategory;
        // Null unless the category exists, has a preview list, and that list has at least two
        // entries. With a single preview, getOrNull(1) yields null rather than an exception.
        WallpaperModel model = null;
        if (category != null) {
            List<WallpaperModel> previewItems = category.getPreviewItems();
            if (previewItems != null) {
                model = CollectionsKt.getOrNull(previewItems, 1);
            }
        }
        WallpaperCategoryAdapter.dispatchItemClick(adapter, imageSecond, category, model);
        return Unit.INSTANCE;
    }

    public SecondImageClick(WallpaperCategoryAdapter adapter, CategoryBinding binding) {
        super(0);
        this.adapter = adapter;
        this.binding = binding;
    }
}
