/*
 * Dagger Factory type for SyleToViewModel, implementing its single get() method.
 */
package com.lorvevex.wallpapers.ui.screen.syleto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SyleToViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
