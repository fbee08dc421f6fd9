/*
 * Opens the 4D preview page for the first wallpaper of 4d-landscape, waits until its layers are on
 * disk and marked downloaded, and until the GL preview holds a ParallaxWallpaperRenderer. It then
 * presses Set twice: first the system live-wallpaper chooser opens, then, once MyWallpaperService
 * is the active wallpaper, only the preferences and a toast follow. Last, it builds the engine to
 * check that it opens what the page wrote.
 */
package com.lorvevex.wallpapers.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.lib.wallpaper.MyWallpaperService;
import com.lorvevex.wallpapers.Backend;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import app.binding.GlPreviewBinding;
import app.wallpaper.ParallaxWallpaperRenderer;
import app.wallpaper.WallpaperType;
import files.LayerSource;

/** Job 14: the 4D page downloads its layers, shows them in the GL preview and sets MyWallpaperService. */
@RunWith(RobolectricTestRunner.class)
public class ParallaxWallpaperTest {
    @Rule
    public Backend backend = new Backend();

    private Activity activity;

    /**
     * ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so f0 is the first
     * page.
     */
    private PreviewImageFragment openPage(WallpaperModel wallpaper) throws InterruptedException {
        activity = Robolectric.buildActivity(ListPreviewWallpaperActivity.class, ListPreviewWallpaperActivity.Companion
                .newIntent(RuntimeEnvironment.getApplication(), wallpaper, false)).setup().get();
        // A one-element array lets the lambda store the page it finds, since a lambda cannot
        // assign a captured local variable.
        PreviewImageFragment[] page = new PreviewImageFragment[1];
        Live.waitFor("4D page", () -> (page[0] = (PreviewImageFragment) ((ListPreviewWallpaperActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("f0")) != null && page[0].getView() != null);
        return page[0];
    }

    @Test
    public void fourDPageDownloadsLayersAndSetOpensTheChooserForTheParallaxService() throws Exception {
        WallpaperModel wallpaper = Live.firstOf("4d-landscape");
        String id = wallpaper.getId();
        GlPreviewBinding binding = PreviewImageFragment.bindingOf(openPage(wallpaper));
        File folder = new File(LayerSource.getWallpaperPath(activity, WallpaperType.TYPE_4D, id));
        // 2.png and the thumbnail mark the layer download as finished, and the database flag marks
        // it as recorded.
        Live.waitFor("layers downloaded and marked", () -> new File(folder, "2.png").isFile()
                && new File(folder, "thumbnail.png").isFile()
                && Live.downloaded(id));
        Live.waitFor("GL preview set", () -> binding.wallpaperPreview.renderer != null);
        ParallaxWallpaperRenderer renderer = (ParallaxWallpaperRenderer) binding.wallpaperPreview.renderer;
        assertEquals(id, renderer.imageId);
        assertEquals(WallpaperType.TYPE_4D, renderer.backgroundType);
        // Set and favourite stay invisible until the renderer reports that its layers are loaded.
        assertEquals(View.INVISIBLE, binding.setDownloadButton.getVisibility());
        assertEquals(View.INVISIBLE, binding.addFavoriteButton.getVisibility());
        renderer.onSurfaceChanged(null, 1080, 1920); // the GL thread loads the layers and calls back: ThumbAnimator
        Live.waitFor("Set and favourite faded in", () -> binding.setDownloadButton.getVisibility() == View.VISIBLE
                && binding.addFavoriteButton.getVisibility() == View.VISIBLE);

        Live.click(binding.setDownloadButton);
        // getNextStartedActivityForResult removes the intent it returns, which is why the later
        // null check sees only new starts.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(MyWallpaperService.class.getName(), service.getClassName());
        SharedPreferences prefs = Live.graph().getSharedPreferences();
        assertEquals(id, prefs.getString("image_id", null));
        // Both preferences are already written when the chooser opens, before any result comes
        // back.
        assertEquals(wallpaper.getStaticLayer(), prefs.getInt("image_static_layer", -1));
        // Sends RESULT_OK back for the chooser request; the idle then runs the handling that shows
        // the success toast.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.msg_applied_successfully), ShadowToast.getTextOfLatestToast());

        // Once the service is the live wallpaper, Set only writes the preferences and says so.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.class.getMethod("setWallpaperComponent", ComponentName.class) // a system API
                .invoke(WallpaperManager.getInstance(activity), service);
        int toasts = ShadowToast.shownToastCount();
        Live.click(binding.setDownloadButton);
        // No chooser this time, and exactly one new toast.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // The engine reads what the page wrote and opens that folder's layer files.
        MyWallpaperService.RendererEngine engine = (MyWallpaperService.RendererEngine)
                Robolectric.setupService(MyWallpaperService.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        // Shown without a surface change, the engine has already read image_id and the 4D type
        // from what the page wrote.
        engine.onVisibilityChanged(true);
        ParallaxWallpaperRenderer live = (ParallaxWallpaperRenderer) engine.renderer;
        assertEquals(id, live.imageId);
        assertEquals(WallpaperType.TYPE_4D, live.backgroundType);
        AtomicInteger ready = new AtomicInteger();
        live.rendererReady = () -> {
            ready.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        };
        // The load finishes inside this call, so one ready callback has run by the next line.
        live.onSurfaceChanged(null, 1080, 1920);
        assertEquals(1, ready.get());
        engine.onVisibilityChanged(false);
        engine.onDestroy();
    }
}
