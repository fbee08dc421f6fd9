/*
 * Dagger-generated factory class implementing Factory for the downloads ViewModel binding.
 */
package com.lorvevex.wallpapers.ui.screen.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MyDownloadViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
