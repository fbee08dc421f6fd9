package app.syleto;

import androidx.lifecycle.ViewModel;

import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class SyleToViewModelModule {
    private SyleToViewModelModule() {
    }

    // Puts the view model into Hilt's view model map, keyed by its fully qualified class name. The
    // key must equal the string in SyleToViewModelKeyModule.
    @Binds
    @IntoMap
    @StringKey("com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindSyleToViewModel(SyleToViewModel syleToViewModel);
}
