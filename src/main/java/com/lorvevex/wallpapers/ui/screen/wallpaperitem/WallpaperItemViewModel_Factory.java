/*
 * Implements Dagger's Factory interface and carries the DaggerGenerated marker, which ties it into
 * the generated dependency graph.
 */
package com.lorvevex.wallpapers.ui.screen.wallpaperitem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WallpaperItemViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
