/*
 * Dagger factory whose get() returns the key from SyleToViewModelKeyModule.provideViewModelKey(),
 * and fails if that provider returns null.
 */
package com.lorvevex.wallpapers.ui.screen.syleto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.syleto.SyleToViewModelKeyModule;

@DaggerGenerated
public final class SyleToViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(SyleToViewModelKeyModule.provideViewModelKey());
  }
}
