/*
 * Click callback for the first preview image in a category row. When the click happens, it reads
 * the row's bound category, takes preview index 0 if there is one, and hands the image view,
 * category and model to dispatchItemClick.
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

public final class FirstImageClick extends Lambda implements Function0 {
    public final WallpaperCategoryAdapter adapter;
    public final CategoryBinding binding;

    @Override
    public Object invoke() {
        WallpaperCategoryAdapter adapter = this.adapter;
        CategoryBinding binding = this.binding;
        ShapeableImageView imageFirst = binding.imageFirst;
        WallpaperCategory category = binding.mCategory;
        // The model stays null when the category, its preview list or index 0 is missing.
        // getOrNull returns null for an empty list instead of throwing, and the click is still
        // dispatched in that case.
        WallpaperModel model = null;
        if (category != null) {
            List<WallpaperModel> previewItems = category.getPreviewItems();
            if (previewItems != null) {
                model = CollectionsKt.getOrNull(previewItems, 0);
            }
        }
        WallpaperCategoryAdapter.dispatchItemClick(adapter, imageFirst, category, model);
        return Unit.INSTANCE;
    }

    public FirstImageClick(WallpaperCategoryAdapter adapter, CategoryBinding binding) {
        super(0);
        this.adapter = adapter;
        this.binding = binding;
    }
}
