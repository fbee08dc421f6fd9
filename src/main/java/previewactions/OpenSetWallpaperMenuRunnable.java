/*
 * Deferred action that toggles the set-wallpaper menu of a PreviewImage4KFragment.
 */
package previewactions;

import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;

/**
 * Posted after the interstitial is shown: opens the set-wallpaper menu if the fragment is still
 * added.
 */
public final class OpenSetWallpaperMenuRunnable implements Runnable {
    public final PreviewImage4KFragment fragment;

    public OpenSetWallpaperMenuRunnable(PreviewImage4KFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment may have been removed by the time the posted runnable runs, and this check
        // then makes the run a no-op.
        if (fragment.isAdded()) {
            fragment.toggleSetWallpaperMenu();
        }
    }
}
