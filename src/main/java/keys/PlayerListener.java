/*
 * One player serves every video page, and its callbacks name no page, so both callbacks look up
 * the target page again from the pager's current item. Events that arrive while the current page
 * is not a video page, or has lost its view, are dropped.
 */
package keys;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import app.apiclient.ViewUtils;
import app.binding.VideoPlayerBinding;

import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;

/**
 * Listener of the pager's shared player: when the clip is ready the current video page drops its
 * thumbnail and loading animation and enables Set; on an error the page reports a failed preview.
 */
public final class PlayerListener implements Player.Listener {
    public final ListPreviewWallpaperActivity activity;

    public PlayerListener(ListPreviewWallpaperActivity activity) {
        this.activity = activity;
    }

    private PreviewVideoFragment currentFragment() {
        WallpaperPagerAdapter adapter = activity.pagerAdapter;
        if (adapter == null) {
            return null;
        }
        // Returns null when the current item has no video fragment or its view is destroyed, so
        // callers never touch the binding of a detached page.
        PreviewVideoFragment fragment = adapter.findPreviewVideoFragment(activity.getSupportFragmentManager(),
                ListPreviewWallpaperActivity.bindingOf(activity).viewPager.getCurrentItem());
        return fragment != null && fragment.getView() != null ? fragment : null;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        PreviewVideoFragment fragment = currentFragment();
        // Idle, buffering and ended states leave the page as it is; each return to READY repeats
        // the same reveal and button enabling.
        if (playbackState != Player.STATE_READY || fragment == null) {
            return;
        }
        VideoPlayerBinding binding = (VideoPlayerBinding) fragment.getBinding();
        ViewUtils.hide(binding.thumbImage);
        fragment.getViewModel().hideLoading();
        binding.setDownloadButton.setEnabled(true);
        // Full opacity restores the Set button's normal look together with enabling it.
        binding.setDownloadButton.setAlpha(1.0f);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        PreviewVideoFragment fragment = currentFragment();
        if (fragment != null) {
            fragment.getViewModel().hideLoading();
            fragment.onPreviewFailed();
        }
    }
}
