/*
 * Dagger Factory whose get always throws a NullPointerException through throw null and never
 * returns an instance.
 */
package com.lorvevex.wallpapers.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocalDataSource_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
