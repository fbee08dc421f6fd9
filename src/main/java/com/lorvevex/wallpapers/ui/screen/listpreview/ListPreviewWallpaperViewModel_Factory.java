/*
 * A Dagger Factory type for ListPreviewWallpaperViewModel whose get creates no instance; throw
 * null raises a NullPointerException.
 */
package com.lorvevex.wallpapers.ui.screen.listpreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ListPreviewWallpaperViewModel_Factory implements Factory<ListPreviewWallpaperViewModel> {
    @Override
    public ListPreviewWallpaperViewModel get() {
        throw null;
    }
}
