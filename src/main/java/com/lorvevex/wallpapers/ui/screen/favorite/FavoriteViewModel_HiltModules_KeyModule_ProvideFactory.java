/*
 * Provides the favorite view model key to Dagger. get returns FavoriteViewModelKey.provide(), and
 * a null result throws rather than being injected.
 */
package com.lorvevex.wallpapers.ui.screen.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import favorite.FavoriteViewModelKey;

@DaggerGenerated
public final class FavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(FavoriteViewModelKey.provide());
  }
}
