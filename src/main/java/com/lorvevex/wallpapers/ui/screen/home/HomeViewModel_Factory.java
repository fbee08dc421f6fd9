/*
 * Dagger Factory for HomeViewModel: every get call returns a new instance, never a cached one.
 */
package com.lorvevex.wallpapers.ui.screen.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HomeViewModel_Factory implements Factory {
  @Override
  public Object get() {
    return new HomeViewModel();
  }
}
