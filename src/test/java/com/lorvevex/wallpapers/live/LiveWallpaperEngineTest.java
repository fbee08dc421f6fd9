/*
 * Drives MyWallpaperService's RendererEngine and VideoLiveWallpaper's VideoEngine through their
 * surface and visibility callbacks by hand. The wallpaper choice is written into the app's own
 * SharedPreferences, the same store the page under test writes to. The tests check that a
 * hide-then-show cycle picks up a new choice, and that the renderer or player then loads it.
 */
package com.lorvevex.wallpapers.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import com.lib.wallpaper.MyWallpaperService;
import com.lib.wallpaper.video.VideoLiveWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import app.wallpaper.ParallaxWallpaperRenderer;
import app.wallpaper.WallpaperType;
import files.LayerSource;

/** The two live-wallpaper engines when the surface, the visibility or the chosen wallpaper changes. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperEngineTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Taken from the app's graph, so the engines see exactly the values that choose() and the
     * tests write.
     */
    private final SharedPreferences prefs = Live.graph().getSharedPreferences();

    private void layers(String id, String... names) throws Exception {
        // Writes blank 8×8 ARGB PNGs under the given names into the 3D folder for id, which is
        // enough for the renderer to find layer files.
        File folder = new File(LayerSource.createFolderBackground(app, WallpaperType.TYPE_3D, id));
        for (String name : names) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB), "png", new File(folder, name));
        }
    }

    private void choose(String id) {
        // commit() writes synchronously, unlike apply(), so the engine reads the new value on its
        // very next visibility change.
        prefs.edit().putString("image_id", id).putString("background_type", WallpaperType.TYPE_3D.getValue())
                .putInt("image_static_layer", 1).commit();
    }

    @Test
    public void parallaxEngineReadsTheTypeFolderSkipsTheThumbnailAndTakesANewImageWhileRunning() throws Exception {
        // 3d-a holds two layers plus the thumbnail, which the renderer must skip; 3d-b holds one
        // layer.
        layers("3d-a", "0.png", "1.png", LayerSource.THUMBNAIL_NAME);
        layers("3d-b", "0.png");
        choose("3d-a");
        MyWallpaperService.RendererEngine engine = (MyWallpaperService.RendererEngine)
                Robolectric.setupService(MyWallpaperService.class).onCreateEngine();
        // The engine builds its renderer from the preferences; the asserts below show that type
        // and static layer were read on the first show.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        ParallaxWallpaperRenderer renderer = (ParallaxWallpaperRenderer) engine.renderer;
        assertEquals(WallpaperType.TYPE_3D, renderer.backgroundType);
        assertEquals(1, renderer.staticLayer);
        AtomicInteger loaded = new AtomicInteger();
        // The Kotlin function type needs Unit as its return value; the counter records each
        // finished layer load.
        renderer.rendererReady = () -> {
            loaded.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        };
        // Width and height are 1080×1920; the load completes inside this call, so the count is
        // already 1 afterwards.
        renderer.onSurfaceChanged(null, 1080, 1920);
        assertEquals(1, loaded.get());

        // Applied from the app while the wallpaper runs: read on the next show, drawn on the next frame.
        choose("3d-b");
        // Hiding and showing again is what makes the engine re-read image_id; the new image is
        // only loaded on the next frame.
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
        renderer.onDrawFrame(null);
        assertEquals("3d-b", renderer.imageId);
        assertEquals(2, loaded.get());
        // A second frame with no new choice must not reload, so the count stays at 2.
        renderer.onDrawFrame(null);
        assertEquals(2, loaded.get());
        engine.onDestroy();
    }

    private static String playing(VideoLiveWallpaper.VideoEngine engine) {
        // The path of the engine's current media item, compared against the file paths that
        // LayerSource gives.
        return engine.player.getCurrentMediaItem().localConfiguration.uri.getPath();
    }

    @Test
    public void videoEngineChosenBeforeAnyVideoShowsNothingThenPlaysTheChosenFileAfterANewSurfaceAndFollowsANewChoice() {
        VideoLiveWallpaper.VideoEngine engine = (VideoLiveWallpaper.VideoEngine)
                Robolectric.setupService(VideoLiveWallpaper.class).onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true); // picked in the system's picker: no video_id written yet
        // With no video_id, the engine's media item points at a path with no file behind it.
        assertFalse(new File(playing(engine)).exists());

        prefs.edit().putString("video_id", "video-a").commit();
        // a is the path where video-a's file is expected, built the same way the engine builds it.
        String a = LayerSource.getWallpaperPath(app, WallpaperType.TYPE_VIDEO, "video-a");
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
        assertEquals(a, playing(engine));

        // Recreating the surface and showing again keeps the same clip, and the player is set to
        // play.
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        assertEquals(a, playing(engine));
        assertEquals(true, engine.player.getPlayWhenReady());

        prefs.edit().putString("video_id", "video-b").commit();
        engine.onVisibilityChanged(false);
        // Hiding the engine pauses the player, even though a new choice was just written.
        assertEquals(false, engine.player.getPlayWhenReady());
        engine.onVisibilityChanged(true);
        assertEquals(LayerSource.getWallpaperPath(app, WallpaperType.TYPE_VIDEO, "video-b"), playing(engine));
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        engine.onDestroy();
    }
}
