/*
 * Hilt entry point in the activity component; ContextAvailableInjector casts MainActivity's
 * generated component to it and calls the method to fill injected fields.
 */
package main;

import com.lorvevex.wallpapers.ui.screen.main.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
