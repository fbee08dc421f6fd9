/*
 * Dagger module that declares ActivitySubcomponent as a child and binds its builder, so any
 * request for an ActivityComponentBuilder receives that subcomponent's builder.
 */
package com.lorvevex.wallpapers;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = ActivitySubcomponent.class
)
@DisableInstallInCheck
public interface ActivityBindingModule {
  @Binds
  ActivityComponentBuilder bindActivityBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
}
