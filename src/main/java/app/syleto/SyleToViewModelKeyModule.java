package app.syleto;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class SyleToViewModelKeyModule {
    private SyleToViewModelKeyModule() {
    }

    // Adds the view model's class name to Hilt's key set. It must stay equal to the map key in
    // SyleToViewModelModule.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel";
    }
}
