/*
 * Implements Dagger's Factory interface for the favorite view model, with get as its only method.
 */
package com.lorvevex.wallpapers.ui.screen.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FavoriteViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
