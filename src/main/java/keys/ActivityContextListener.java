/*
 * Hilt member injection for the list preview activity, run from its context-available callback by
 * casting the activity's component to ListPreviewActivityInjector.
 */
package keys;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvevex.wallpapers.ui.screen.listpreview.Hilt_ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the activity once, when its context first becomes available (before onCreate).
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final Hilt_ListPreviewWallpaperActivity activity;

    public ActivityContextListener(Hilt_ListPreviewWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is checked and set before injecting, so a second callback on the same instance
        // does nothing; UnsafeCasts then hands the Hilt base over as the
        // ListPreviewWallpaperActivity it is.
        if (!activity.injected) {
            activity.injected = true;
            ((ListPreviewActivityInjector) activity.generatedComponent()).injectListPreviewWallpaperActivity(UnsafeCasts.<ListPreviewWallpaperActivity>unsafeCast(activity));
        }
    }
}
