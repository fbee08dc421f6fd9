/*
 * Makes ViewSubcomponent a child of any graph that lists this module and binds its builder to
 * Hilt's ViewComponentBuilder type.
 */
package com.lorvevex.wallpapers;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = ViewSubcomponent.class
)
@DisableInstallInCheck
public interface ViewBuilderModule {
  @Binds
  ViewComponentBuilder bindViewComponentBuilder(
      ViewSubcomponent.ViewSubcomponentBuilder builder);
}
