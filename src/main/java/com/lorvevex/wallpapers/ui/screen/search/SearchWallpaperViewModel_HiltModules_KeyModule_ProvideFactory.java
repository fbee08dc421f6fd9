/*
 * Dagger Factory whose get() returns SearchWallpaperViewModelKey.provide(), passed through
 * checkNotNullFromProvides so a null from the provider fails at once.
 */
package com.lorvevex.wallpapers.ui.screen.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import viewmodel.SearchWallpaperViewModelKey;

@DaggerGenerated
public final class SearchWallpaperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(SearchWallpaperViewModelKey.provide());
  }
}
