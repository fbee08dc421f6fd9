/*
 * Dagger factory that returns the map key for MyDownloadViewModel from
 * MyDownloadViewModelKey.provide() and throws when the key is null.
 */
package com.lorvevex.wallpapers.ui.screen.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mydownload.MyDownloadViewModelKey;

@DaggerGenerated
public final class MyDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(MyDownloadViewModelKey.provide());
  }
}
