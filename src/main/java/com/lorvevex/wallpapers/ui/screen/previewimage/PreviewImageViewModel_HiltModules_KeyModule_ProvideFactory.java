/*
 * Dagger factory that supplies the image preview view model's key from
 * PreviewImageViewModelKey.provide, with Preconditions rejecting a null result from that provider.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import previewimage.PreviewImageViewModelKey;

@DaggerGenerated
public final class PreviewImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(PreviewImageViewModelKey.provide());
  }
}
