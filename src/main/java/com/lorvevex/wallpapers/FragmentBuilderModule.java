/*
 * Registers FragmentSubcomponent as a child graph and binds its builder to Hilt's
 * FragmentComponentBuilder type, so Hilt can create the fragment graph through that interface.
 */
package com.lorvevex.wallpapers;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = FragmentSubcomponent.class
)
@DisableInstallInCheck
public interface FragmentBuilderModule {
  @Binds
  FragmentComponentBuilder bindFragmentComponentBuilder(
      FragmentSubcomponent.FragmentSubcomponentBuilder builder);
}
