/*
 * Listener for the activity's shared-element enter transition; only the end callback acts, and it
 * readies the pager's current page through PagerPageChangeListener.showPage, which defers the page
 * if its fragment has no view yet.
 */
package keys;

import android.transition.Transition;

import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;

/**
 * When the shared-element enter transition ends, the current page (the opened wallpaper) loads its
 * full preview.
 */
public final class SharedElementEnterListener implements Transition.TransitionListener {
    public final ListPreviewWallpaperActivity activity;

    public SharedElementEnterListener(ListPreviewWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // The full preview starts loading only after the animation has ended, not while the shared
        // element is still moving.
        PagerPageChangeListener.showPage(activity, ListPreviewWallpaperActivity.bindingOf(activity).viewPager.getCurrentItem());
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
