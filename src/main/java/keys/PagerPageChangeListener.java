/*
 * Coordinates page changes of the preview pager through shared fields of the activity.
 * pendingPosition holds a page waiting for its fragment, and is -1 when none waits. lastPosition
 * is the page readied last, whose player view gives up the shared player. onPageSelected, the
 * fragment-resume callback and the shared-element listener all go through showPage.
 */
package keys;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.VideoPlayerBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lorvevex.wallpapers.base.BasePreviewFragment;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;

/**
 * On each selected page: moves the activity's player onto that page's player view, tells the page
 * it is ready to load its full preview, and loads more wallpapers near the end of the list. A page
 * whose fragment does not exist yet is handled once its fragment resumes.
 */
public final class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ListPreviewWallpaperActivity activity;

    public PagerPageChangeListener(ListPreviewWallpaperActivity activity) {
        this.activity = activity;
        // Registered non-recursively, so only fragments held directly by the activity's fragment
        // manager are reported; a resume retries a deferred page only when it is the fragment
        // found at pendingPosition.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                int position = PagerPageChangeListener.this.activity.pendingPosition;
                WallpaperPagerAdapter adapter = PagerPageChangeListener.this.activity.pagerAdapter;
                if (position != -1 && adapter != null && f == adapter.findPreviewFragment(fm, position)) {
                    showPage(PagerPageChangeListener.this.activity, position);
                }
            }
        }, false);
    }

    @Override
    public void onPageSelected(int position) {
        showPage(activity, position);
        WallpaperPagerAdapter adapter = activity.pagerAdapter;
        // Paging trigger: with 20 items, selecting position 18 or 19 calls loadWallpapers, and it
        // does so on every such selection; allowSwipe false turns paging off.
        if (activity.allowSwipe && adapter != null && position >= adapter.wallpapers.size() - 2) {
            activity.getViewModel().loadWallpapers();
        }
    }

    /** Readies the page at position, or remembers it until its fragment exists. */
    public static void showPage(ListPreviewWallpaperActivity activity, int position) {
        WallpaperPagerAdapter adapter = activity.pagerAdapter;
        if (adapter == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        BasePreviewFragment<?, ?> fragment = adapter.findPreviewFragment(fm, position);
        // A fragment without a view has not created its layout yet, or has lost it, so it is
        // treated like a missing page and retried on its next resume.
        if (fragment == null || fragment.getView() == null) {
            activity.pendingPosition = position;
            return;
        }
        activity.pendingPosition = -1;
        PreviewVideoFragment videoFragment = adapter.findPreviewVideoFragment(fm, position);
        if (videoFragment != null && activity.player != null) {
            StyledPlayerView oldView = null;
            // Reselecting the same page passes no old view, so switchTargetView always sets the
            // player on the current view.
            PreviewVideoFragment oldFragment = position == activity.lastPosition ? null : adapter.findPreviewVideoFragment(fm, activity.lastPosition);
            if (oldFragment != null && oldFragment.getView() != null) {
                oldView = ((VideoPlayerBinding) oldFragment.getBinding()).playerView;
            }
            StyledPlayerView.switchTargetView(activity.player, oldView, ((VideoPlayerBinding) videoFragment.getBinding()).playerView);
            // The shared player holds the last page's clip, so the page sets its own each time.
            videoFragment.isPreviewVisible = true;
            videoFragment.startPlayback();
        } else {
            // Pages without a video fragment, and any page while no player exists, get the generic
            // onPreviewReady instead.
            fragment.onPreviewReady();
        }
        activity.lastPosition = position;
    }
}
