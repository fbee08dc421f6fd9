/*
 * Kotlin click callback for the preview pager's back button; it forwards to the activity's
 * onBackPressed, so the button and the system Back key end the screen the same way.
 */
package keys;

import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The back button of the preview pager: same as Back. */
public final class BackButtonClickListener implements Function0<Unit> {
    public final ListPreviewWallpaperActivity activity;

    public BackButtonClickListener(ListPreviewWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // Unit.INSTANCE is returned because a Kotlin Function0<Unit> must return the Unit object.
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
