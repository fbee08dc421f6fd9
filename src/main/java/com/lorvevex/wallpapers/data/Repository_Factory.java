/*
 * Dagger Factory whose get always throws a NullPointerException, because throw null throws one.
 */
package com.lorvevex.wallpapers.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class Repository_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
