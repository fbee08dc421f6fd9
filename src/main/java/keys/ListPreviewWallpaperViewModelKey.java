/*
 * Contributes one string to Hilt's view-model key set in the activity-retained component; the set
 * holds fully qualified class names, so this value must match the view model's class name exactly.
 */
package keys;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ListPreviewWallpaperViewModelKey {
    /**
     * Private so the module is never instantiated; Hilt calls only the static provider.
     */
    private ListPreviewWallpaperViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperViewModel";
    }
}
