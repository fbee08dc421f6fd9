/*
 * Dagger module that declares ActivityRetainedSubcomponent as a child and binds its builder, so
 * any request for an ActivityRetainedComponentBuilder receives that subcomponent's builder.
 */
package com.lorvevex.wallpapers;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = ActivityRetainedSubcomponent.class
)
@DisableInstallInCheck
public interface ActivityRetainedBindingModule {
  @Binds
  ActivityRetainedComponentBuilder bindActivityRetainedBuilder(
      ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder builder);
}
