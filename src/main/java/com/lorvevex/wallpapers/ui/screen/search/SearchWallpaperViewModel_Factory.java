/*
 * Dagger Factory marked as generated; its get() throws a NullPointerException and returns nothing.
 */
package com.lorvevex.wallpapers.ui.screen.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SearchWallpaperViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
