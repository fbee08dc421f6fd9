/*
 * Tells the list's diffing which category rows stand for the same item, and whether a matched
 * row's shown content changed, so that unchanged rows are not rebound.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import com.lorvevex.wallpapers.data.model.WallpaperCategory;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * areItemsTheSame compares only the two category ids; areContentsTheSame compares the two category
 * objects as a whole.
 */
public final class DiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // areEqual is null-safe and otherwise calls equals, so this result depends on
        // WallpaperCategory's own equals.
        return Intrinsics.areEqual((WallpaperCategory) oldItem, (WallpaperCategory) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        WallpaperCategory oldCategory = (WallpaperCategory) oldItem;
        WallpaperCategory newCategory = (WallpaperCategory) newItem;
        // The ids are compared null-safely, so two categories whose ids are both null count as the
        // same item.
        return Intrinsics.areEqual(oldCategory.getId(), newCategory.getId());
    }
}
