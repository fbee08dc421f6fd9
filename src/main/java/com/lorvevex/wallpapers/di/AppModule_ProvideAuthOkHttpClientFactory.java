/*
 * Dagger-generated factory class implementing Factory for a binding in this dependency-injection
 * package.
 */
package com.lorvevex.wallpapers.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppModule_ProvideAuthOkHttpClientFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
