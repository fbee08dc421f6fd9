/*
 * Dagger factory class registered for the image preview view model.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PreviewImageViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
