/*
 * Binds HomeViewModel into Hilt's map of view models under its class name, so that Hilt's factory
 * can create it for a screen. The key must equal the string in HomeViewModelKeyModule, or the two
 * registrations do not line up.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import com.lorvevex.wallpapers.ui.screen.home.HomeViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class HomeViewModelModule {
    private HomeViewModelModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorvevex.wallpapers.ui.screen.home.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindHomeViewModel(HomeViewModel homeViewModel);
}
