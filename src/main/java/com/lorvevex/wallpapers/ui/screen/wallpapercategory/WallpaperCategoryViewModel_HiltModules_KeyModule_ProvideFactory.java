/*
 * Dagger factory that returns the key from WallpaperCategoryViewModelKey.provide, throwing a
 * NullPointerException if provide gives null, so get never yields null.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WallpaperCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(WallpaperCategoryViewModelKey.provide());
  }
}
