/*
 * Adds HomeViewModel's class name to Hilt's view model key set in the activity-retained component,
 * which marks it as a Hilt view model; the string must match the @StringKey in
 * HomeViewModelModule.
 */
package app.home;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class HomeViewModelKeyModule {
    private HomeViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideHomeViewModelKey() {
        return "com.lorvevex.wallpapers.ui.screen.home.HomeViewModel";
    }
}
