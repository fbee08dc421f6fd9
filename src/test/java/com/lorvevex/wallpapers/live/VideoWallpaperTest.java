/*
 * Opens video wallpapers in ListPreviewWallpaperActivity and checks that its single ExoPlayer,
 * held on the activity, is attached to the visible page's PlayerView, muted and looping on the
 * preview URL. Pressing Set downloads the clip, its preview and thumbnail, records the download
 * and opens the chooser for VideoLiveWallpaper. The second test swipes to page two and checks that
 * the shared player moves there with that page's clip.
 */
package com.lorvevex.wallpapers.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.lib.wallpaper.video.VideoLiveWallpaper;
import com.lorvevex.wallpapers.Backend;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.binding.VideoPlayerBinding;
import app.wallpaper.WallpaperType;
import files.LayerSource;

/** Job 15: the video page plays on the shared muted looping player, downloads and sets VideoLiveWallpaper. */
@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void videoPagePlaysMutedLoopDownloadsAndSetOpensTheChooserForTheVideoService() throws Exception {
        WallpaperModel wallpaper = Live.firstOf("video-ocean");
        String id = wallpaper.getId();
        ListPreviewWallpaperActivity activity = Robolectric.buildActivity(ListPreviewWallpaperActivity.class,
                ListPreviewWallpaperActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), wallpaper, true))
                .setup().get();
        PreviewVideoFragment[] page = new PreviewVideoFragment[1];
        // The page counts as ready only once its PlayerView has a player attached, not merely once
        // its view exists.
        Live.waitFor("video page playing", () -> (page[0] = (PreviewVideoFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("f0")) != null && page[0].getView() != null
                && ((VideoPlayerBinding) page[0].getBinding()).playerView.getPlayer() != null);
        VideoPlayerBinding binding = (VideoPlayerBinding) page[0].getBinding();
        // The page shows the activity's player rather than its own: assertSame proves the two are
        // one object.
        ExoPlayer player = activity.player;
        assertSame(player, binding.playerView.getPlayer());
        // Volume 0 means muted; REPEAT_MODE_ALL makes the single item loop.
        assertEquals(0f, player.getVolume(), 0f);
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        // While previewing, the player streams the wallpaper's preview URL, not a downloaded file.
        assertEquals(Uri.parse(wallpaper.getVideoPreviewUrl()), player.getCurrentMediaItem().localConfiguration.uri);

        // (The stand-in serves no real clip, so the player never becomes ready and Set stays dimmed.)
        Live.click(binding.setDownloadButton);
        File folder = new File(LayerSource.createFolderBackground(activity, WallpaperType.TYPE_VIDEO, id));
        // All three files must exist and the database row must be flagged before the download
        // counts as done.
        Live.waitFor("video downloaded and marked", () -> new File(folder, LayerSource.VIDEO_NAME).isFile()
                && new File(folder, LayerSource.VIDEO_PREVIEW_NAME).isFile()
                && new File(folder, LayerSource.THUMBNAIL_NAME).isFile() && Live.downloaded(id));
        // peek leaves the intent in place, so the get on the next line still finds it.
        Live.waitFor("chooser", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(VideoLiveWallpaper.class.getName(), service.getClassName());
        // The page writes the chosen id under video_id, the key the engine reads.
        assertEquals(id, Live.graph().getSharedPreferences().getString("video_id", null));

        // The engine's player opens the downloaded file, muted and looping.
        VideoLiveWallpaper.VideoEngine engine = (VideoLiveWallpaper.VideoEngine)
                Robolectric.setupService(VideoLiveWallpaper.class).onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // Showing the engine makes it read video_id and open the downloaded file from the same
        // folder.
        engine.onVisibilityChanged(true);
        assertEquals(new File(folder, LayerSource.VIDEO_NAME).getPath(),
                engine.player.getCurrentMediaItem().localConfiguration.uri.getPath());
        assertEquals(0f, engine.player.getVolume(), 0f);
        assertEquals(Player.REPEAT_MODE_ALL, engine.player.getRepeatMode());
        // Surface destroyed before onDestroy, the order in which the system tears the engine down.
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        engine.onDestroy();
    }

    @Test
    public void swipingMovesTheSharedPlayerToTheNextVideoPageWithItsOwnClip() throws Exception {
        ListPreviewWallpaperActivity activity = Robolectric.buildActivity(ListPreviewWallpaperActivity.class,
                ListPreviewWallpaperActivity.Companion.newIntent(RuntimeEnvironment.getApplication(),
                        Live.firstOf("video-ocean"), true)).setup().get();
        // The pager starts with the opened wallpaper and loads the rest asynchronously, so the
        // test waits for a second item.
        Live.waitFor("second page loaded", () -> activity.pagerAdapter.getItemCount() > 1);
        WallpaperModel second = activity.pagerAdapter.wallpapers.get(1);
        // false switches to the page with no smooth-scroll animation.
        activity.getBinding().viewPager.setCurrentItem(1, false);
        PreviewVideoFragment[] pages = new PreviewVideoFragment[2];
        Live.waitFor("player on the second page", () -> (pages[1] = (PreviewVideoFragment) activity
                .getSupportFragmentManager().findFragmentByTag("f1")) != null && pages[1].getView() != null
                && ((VideoPlayerBinding) pages[1].getBinding()).playerView.getPlayer() == activity.player);
        pages[0] = (PreviewVideoFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // A player is attached to one view at a time, so the first page's PlayerView is left with
        // none.
        assertNull(((VideoPlayerBinding) pages[0].getBinding()).playerView.getPlayer());
        assertEquals(Uri.parse(second.getVideoPreviewUrl()), activity.player.getCurrentMediaItem().localConfiguration.uri);
    }
}
