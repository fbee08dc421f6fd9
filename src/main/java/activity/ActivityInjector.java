/*
 * Hilt entry point on the activity component; the component implements injectSplashActivity to
 * fill SplashActivity's injected fields when the activity asks for injection.
 */
package activity;

import com.lorvevex.wallpapers.ui.screen.splash.SplashActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
public interface ActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
