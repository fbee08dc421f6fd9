/*
 * Opens My Downloads from the drawer, marks a video and then a 4K wallpaper as downloaded through
 * the repository, and checks that the screen lists them newest first. It also checks the empty
 * text, the banner, the local paths the listed items carry, and that the header's left icon
 * returns to home.
 */
package com.lorvevex.wallpapers.searchfav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import app.binding.WallpaperListBinding;
import app.home.DrawerMenuAction;
import app.menu.DrawerMenuItem;
import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.Backend;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.download.MyDownloadFragment;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;

import files.LayerSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import repository.MarkDownloadedCallable;
import repository.WallpaperRepository;

/** Job 11: the downloads screen, opened from the drawer, lists downloads newest first. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void downloadsNewestFirstWithLocalFilesEmptyTextBannerAndBack() throws Exception {
        MainActivity activity = Ui.main();
        // Opened through the drawer action, as a user would, so the fragment is on the back stack
        // above home.
        new DrawerMenuAction(Ui.home(activity)).invoke(DrawerMenuItem.MY_DOWNLOAD);
        MyDownloadFragment fragment = Ui.top(activity);
        WallpaperListBinding b = (WallpaperListBinding) fragment.getBinding();
        // Before any download the list is empty, so the empty view shows; the banner is already
        // attached to fl_ads.
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        assertTrue("banner in fl_ads", b.flAds.getChildCount() > 0);

        WallpaperRepository repository = Ui.repository();
        List<WallpaperModel> top = Ui.bg(() -> repository.api.getTopWallpapers().blockingGet().wallpapers);
        WallpaperModel older = top.stream().filter(w -> w.getType() == WallpaperType.TYPE_VIDEO).findFirst().get();
        WallpaperModel newer = top.stream().filter(w -> w.getType() == WallpaperType.TYPE_4K).findFirst().get();
        Ui.bg(() -> new MarkDownloadedCallable(repository, older).call());
        // The pause gives the second mark a later time, so newest-first ordering has a difference
        // to sort on.
        Thread.sleep(20);
        Ui.bg(() -> new MarkDownloadedCallable(repository, newer).call());

        Ui.waitFor("downloads shown", () -> fragment.adapter.getItemCount() == 2);
        List<WallpaperModel> shown = fragment.adapter.getCurrentList();
        // The 4K one, marked last, comes first, and the video second.
        assertEquals(newer.getId(), shown.get(0).getId());
        assertEquals(older.getId(), shown.get(1).getId());
        assertEquals(View.GONE, b.emptyView.getVisibility());
        Context context = activity;
        WallpaperModel video = shown.get(1);
        // The listed video carries LayerSource paths for its file, thumbnail and video preview,
        // built from its type and id, instead of the remote URLs.
        assertEquals(LayerSource.getWallpaperPath(context, WallpaperType.TYPE_VIDEO, older.getId()), video.getLocalPath());
        assertEquals(LayerSource.getThumbnailPath(context, WallpaperType.TYPE_VIDEO, older.getId()), video.getThumbUrl());
        assertEquals(LayerSource.getVideoPreviewPath(context, WallpaperType.TYPE_VIDEO, older.getId()), video.getVideoPreviewUrl());

        // The header's left icon works as back and pops the downloads screen.
        b.layoutHeader.findViewById(com.lorvevex.wallpapers.R.id.image_left_icon).performClick();
        assertTrue(Ui.top(activity) instanceof HomeFragment);
    }
}
