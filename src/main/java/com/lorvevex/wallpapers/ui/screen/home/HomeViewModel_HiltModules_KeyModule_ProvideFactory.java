/*
 * Supplies the home view model key to Dagger from HomeViewModelKeyModule, and throws rather than
 * injecting when that provider returns null.
 */
package com.lorvevex.wallpapers.ui.screen.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.home.HomeViewModelKeyModule;

@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelKeyModule.provideHomeViewModelKey());
  }
}
