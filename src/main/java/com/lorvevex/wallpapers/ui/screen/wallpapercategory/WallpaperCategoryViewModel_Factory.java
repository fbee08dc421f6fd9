/*
 * Dagger Factory for the category view model; get has no return path, so callers receive no
 * instance from it.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WallpaperCategoryViewModel_Factory implements Factory {
  @Override
  public Object get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
