/*
 * Makes ServiceSubcomponent a child of any graph that lists this module, as AppComponent does. It
 * also binds the subcomponent's builder to Hilt's ServiceComponentBuilder type.
 */
package com.lorvevex.wallpapers;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = ServiceSubcomponent.class
)
@DisableInstallInCheck
public interface ServiceBuilderModule {
  @Binds
  ServiceComponentBuilder bindServiceComponentBuilder(
      ServiceSubcomponent.ServiceSubcomponentBuilder builder);
}
