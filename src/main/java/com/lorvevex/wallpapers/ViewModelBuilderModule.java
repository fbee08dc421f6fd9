/*
 * Makes ViewModelSubcomponent a child of any graph that lists this module. It binds the builder to
 * Hilt's ViewModelComponentBuilder, through which Hilt creates the graph.
 */
package com.lorvevex.wallpapers;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = ViewModelSubcomponent.class
)
@DisableInstallInCheck
public interface ViewModelBuilderModule {
  @Binds
  ViewModelComponentBuilder bindViewModelComponentBuilder(
      ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);
}
