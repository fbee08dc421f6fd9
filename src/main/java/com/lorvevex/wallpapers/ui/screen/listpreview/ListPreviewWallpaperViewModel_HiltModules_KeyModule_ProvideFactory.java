/*
 * A Dagger Factory that returns the String from ListPreviewWallpaperViewModelKey.provide;
 * checkNotNullFromProvides throws if that value is null.
 */
package com.lorvevex.wallpapers.ui.screen.listpreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import keys.ListPreviewWallpaperViewModelKey;

@DaggerGenerated
public final class ListPreviewWallpaperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    @Override
    public String get() {
        return Preconditions.checkNotNullFromProvides(ListPreviewWallpaperViewModelKey.provide());
    }
}
