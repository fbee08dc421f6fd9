/*
 * Dagger factory whose get returns the value from WallpaperItemViewModelKey.provide, failing
 * through checkNotNullFromProvides if that value is null.
 */
package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import wallpaperscreen.WallpaperItemViewModelKey;

@DaggerGenerated
public final class WallpaperItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(WallpaperItemViewModelKey.provide());
  }
}
