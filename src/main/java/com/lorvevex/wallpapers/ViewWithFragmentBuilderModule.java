/*
 * Makes ViewWithFragmentSubcomponent a child of any graph that lists this module, as
 * FragmentSubcomponent does. It also binds the builder to Hilt's ViewWithFragmentComponentBuilder
 * type.
 */
package com.lorvevex.wallpapers;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = ViewWithFragmentSubcomponent.class
)
@DisableInstallInCheck
public interface ViewWithFragmentBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
      ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder builder);
}
