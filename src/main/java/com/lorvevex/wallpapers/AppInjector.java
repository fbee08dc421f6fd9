/*
 * Hilt entry point on the singleton component; its inject(App) method fills the application's
 * @Inject fields, such as interstitialUtils.
 */
package com.lorvevex.wallpapers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = App.class
)
public interface AppInjector {
  void inject(App app);
}
