/*
 * Dagger factory that returns the AppModule singleton's interstitial utilities and turns a null
 * provider result into an immediate exception.
 */
package com.lorvevex.wallpapers.di;

import app.di.AppModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideInterstitialUtilsFactory implements Factory {
  @Override
  public Object get() {
    // Nothing is cached here, so every get() call invokes provideInterstitialUtils again.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInterstitialUtils());
  }
}
