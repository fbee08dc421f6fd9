/*
 * Hilt entry point installed in the activity component; the component generated for
 * ListPreviewWallpaperActivity implements it, and calling the method fills the activity's injected
 * fields.
 */
package keys;

import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = ListPreviewWallpaperActivity.class)
@GeneratedEntryPoint
public interface ListPreviewActivityInjector {
    void injectListPreviewWallpaperActivity(ListPreviewWallpaperActivity listPreviewWallpaperActivity);
}
