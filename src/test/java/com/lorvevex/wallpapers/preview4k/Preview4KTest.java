/*
 * Opens ListPreviewWallpaperActivity on a 4K wallpaper whose files the Stand rule's server
 * provides, and drives the PreviewImage4KFragment page. The tests cover panning and lock-screen
 * crop hints, setting Home or Both, the rate prompt on the third set and its later and rated
 * paths, download and the server's download count, the favourite toggle, and a full image that
 * fails to load. Robolectric's ShadowWallpaperManager records what was set, and ShadowToast and
 * the static DialogUtils.dialog hold what the page showed.
 */
package com.lorvevex.wallpapers.preview4k;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.ads.DialogUtils;
import app.ads.RateAppHelper;
import app.binding.WallpaperDetailBinding;
import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;
import com.lorvevex.wallpapers.ui.widget.Wallpaper4KPreview;

import files.LayerSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

/** Job 13 (4K preview: fade-in, pan, set as Home / Lock / Both, download, favourite, rate prompt) and job 17. */
@RunWith(RobolectricTestRunner.class)
public class Preview4KTest {
    /**
     * Relative path, resolved against the test run's working directory.
     */
    @Rule
    public Stand stand = new Stand(new File("stubs/server/data"));
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * File URLs are built by swapping the api/ segment of base_url, so base_url has to contain it.
     */
    private final String api = app.getString(R.string.base_url);
    private ListPreviewWallpaperActivity activity;
    private PreviewImage4KFragment page;
    private WallpaperDetailBinding binding;

    /** Opens the pager as a category tile does on 4k-008 and waits until its full image shows. */
    private void open() throws Exception {
        // For a base_url ending in .../api/, this asks for .../files/4k-008/wallpaper.png.
        open(api.replace("api/", "files/4k-008/wallpaper.png"));
        // A width of 540 marks the full image, not the thumbnail.
        assertTrue(Stand.await(() -> binding.wallpaperPreview.getBitmap() != null && binding.wallpaperPreview.getBitmap().getWidth() == 540));
    }

    private void open(String wallpaperUrl) throws Exception {
        String files = api.replace("api/", "files/4k-008/");
        // The model is built by hand, so its URLs point at files under the server's files/4k-008/
        // path and do not depend on a list fetch.
        WallpaperModel wallpaper = new WallpaperModel("4k-008", WallpaperType.TYPE_4K, "4k-space", files + "thumbnail.png", null,
                wallpaperUrl, null, "Nebula", 2750, null, 0, false, false, false, false, 0L);
        activity = Robolectric.buildActivity(ListPreviewWallpaperActivity.class,
                ListPreviewWallpaperActivity.Companion.newIntent(app, wallpaper, true)).setup().get();
        // Ready means page f0 exists with a view, its preview is visible and the view model has
        // stopped loading.
        assertTrue(Stand.await(() -> (page = (PreviewImage4KFragment) activity.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && page.getView() != null && page.isPreviewVisible && Boolean.FALSE.equals(page.getViewModel().loading.getValue())));
        binding = (WallpaperDetailBinding) page.getBinding();
    }

    /** Set, then one row of the menu (it opens after the interstitial when one is loaded). */
    private void choose(int row) {
        // 1.1 s passes first so the 1 s debounce of the app's buttons has run out since the last
        // press.
        SystemClock.sleep(1100);
        binding.setDownloadButton.performClick();
        // 1.5 s of looper time runs the posted work that opens the menu, so it can be checked as
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, binding.setWallpaperMenu.getVisibility());
        binding.setWallpaperMenu.findViewById(row).performClick();
    }

    private Bitmap wallpaper(int flag) {
        // The shadow returns the bitmap set for that flag, or null if that screen was never set.
        ShadowWallpaperManager shadow = shadowOf(WallpaperManager.getInstance(app));
        return shadow.getBitmap(flag);
    }

    private WallpaperModel stored() throws Exception {
        // Room refuses the main thread, so the read runs on the common pool while the test blocks
        // on get().
        return CompletableFuture.supplyAsync(() -> page.getViewModel().repository.localDataSource.database.wallpaperDao().getWallpaperById("4k-008")).get();
    }

    private long downloads() {
        try (InputStream in = new URL(api + "wallpapers/top").openStream()) {
            // The \A delimiter reads the whole response as one token; [^}]* keeps the match inside
            // the 4k-008 object, and the group captures its download_count.
            Matcher m = Pattern.compile("\"id\"\\s*:\\s*\"4k-008\"[^}]*\"download_count\"\\s*:\\s*(\\d+)").matcher(new Scanner(in).useDelimiter("\\A").next());
            assertTrue(m.find());
            return Long.parseLong(m.group(1));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void lockScreenGetsTheFullImageCroppedToWhatThePannedPreviewShows() throws Exception {
        open();
        Wallpaper4KPreview preview = binding.wallpaperPreview;
        // The full image (540x960 from the stand-in) fades in over the thumbnail.
        assertNotNull(preview.getPreviousBitmap());
        assertNotSame(preview.getBitmap(), preview.getPreviousBitmap());
        assertNotNull(preview.getSimulateFadeAnimator());
        // Drag the image 20 px up.
        long t = SystemClock.uptimeMillis();
        // The finger ends 20 px above where it went down; the last move holds still for 890 ms
        // before it lifts.
        float x = preview.getWidth() / 2f, y = preview.getHeight() / 2f;
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 12, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 20, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, x, y - 20, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 910, MotionEvent.ACTION_UP, x, y - 20, 0));

        choose(R.id.menu_lock_screen);
        assertTrue(Stand.await(() -> wallpaper(FLAG_LOCK) != null));
        // The set (bitmap, then crop hint) is done once its success message shows, on the main thread.
        Stand.await(() -> app.getString(R.string.msg_applied_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(wallpaper(FLAG_SYSTEM));
        // What shows: the view over the image scaled to fill it, centred, then moved 20 px.
        float w = preview.getWidth(), h = preview.getHeight(), scale = Math.max(w / 540, h / 960);
        Bitmap set = wallpaper(FLAG_LOCK);
        // kx and ky map 540×960 image pixels onto the size of the bitmap that was actually set.
        float kx = set.getWidth() / 540f, ky = set.getHeight() / 960f;
        Rect hint = shadowOf(WallpaperManager.getInstance(app)).getVisibleCropHint(FLAG_LOCK);
        float top = ((960 - h / scale) / 2 + 20 / scale) * ky, left = (540 - w / scale) / 2 * kx;
        // A tolerance of 1.5 px allows for rounding in the crop hint.
        assertEquals(left, hint.left, 1.5);
        assertEquals(top, hint.top, 1.5);
        assertEquals(left + w / scale * kx, hint.right, 1.5);
        assertEquals(top + h / scale * ky, hint.bottom, 1.5);
        assertEquals(app.getString(R.string.msg_applied_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeAndBothSetTheirScreensAndTheThirdSetAsksForARating() throws Exception {
        open();
        // The dialog field is static, so it is cleared to keep a dialog from an earlier test from
        // counting.
        DialogUtils.dialog = null;
        // Four sets in turn (Home, Both, Home, Home): the prompt must appear after the third set
        // only, not after the fourth.
        int[] rows = {R.id.menu_home_screen, R.id.menu_home_lock_screen, R.id.menu_home_screen, R.id.menu_home_screen};
        for (int i = 0; i < rows.length; i++) {
            // A fresh effectively final copy of the count for the lambda below.
            int sets = i + 1;
            choose(rows[i]);
            assertTrue(Stand.await(() -> page.sharedPreferences.getInt("KEY_NUMBER_OF_WALLPAPER_SET", 0) == sets));
            if (i == 0) {
                assertNotNull(wallpaper(FLAG_SYSTEM));
                assertNull(wallpaper(FLAG_LOCK));
            } else if (i == 1) {
                assertNotNull(wallpaper(FLAG_LOCK));
            }
            boolean asked = DialogUtils.dialog != null && DialogUtils.dialog.isShowing();
            assertEquals("rate prompt after set " + sets, sets == 3, asked);
            if (asked) {
                assertEquals(app.getString(R.string.text_ask_rate_title), ((TextView) DialogUtils.dialog.findViewById(R.id.text_title)).getText().toString());
                DialogUtils.dialog.dismiss();
            }
        }
    }

    @Test
    public void downloadSavesTheImageListsItInMyDownloadsAndReportsItOnce() throws Exception {
        // Without this grant, the copy to the public DCIM folder is not allowed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The server's count is read first, so the increase can be checked whatever earlier tests
        // did.
        long before = downloads();
        open();
        choose(R.id.menu_download);
        assertTrue(Stand.await(() -> {
            try {
                return stored() != null && stored().isDownload();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        assertTrue(new File(LayerSource.getWallpaperPath(app, WallpaperType.TYPE_4K, "4k-008")).length() > 0);
        File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoWallpaper/4k-008.png");
        assertTrue(gallery.length() > 0);
        // The gallery copy has also been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(gallery.getAbsolutePath()));
        assertTrue(stored().getDownloadTimestamp() > 0);
        assertTrue(Stand.await(() -> app.getString(R.string.msg_wallpaper_download_success).equals(ShadowToast.getTextOfLatestToast())));
        // The count is reported by its own request, started beside the save.
        Stand.await(() -> downloads() == before + 1);
        assertEquals(before + 1, downloads());

        // A second download finds it saved: a message, and no second report.
        choose(R.id.menu_download);
        // The repeat is checked by its message, and by the count staying at before + 1.
        assertTrue(Stand.await(() -> app.getString(R.string.msg_wallpaper_downloaded).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 1, downloads());
    }

    @Test
    public void heartTogglesTheFavouriteAndShowsItOnOpen() throws Exception {
        open();
        assertFalse(binding.addFavoriteButton.isSelected());
        binding.addFavoriteButton.performClick();
        assertTrue(Stand.await(() -> binding.addFavoriteButton.isSelected()));
        assertTrue(stored().isFavorite());
        // A new activity shows the selected heart from the stored row, not from memory.
        open();
        assertTrue(Stand.await(() -> binding.addFavoriteButton.isSelected()));
        binding.addFavoriteButton.performClick();
        assertTrue(Stand.await(() -> !binding.addFavoriteButton.isSelected()));
        assertFalse(stored().isFavorite());
    }

    @Test
    public void aFullImageThatCannotBeFetchedLeavesTheWallpaperAloneAndSaysSo() throws Exception {
        // A path the server does not serve, so the full image cannot be fetched.
        open(api.replace("api/", "missing/4k-008/wallpaper.png"));
        // The thumbnail stays; Set is still offered.
        assertEquals(View.VISIBLE, binding.setDownloadButton.getVisibility());
        DialogUtils.dialog = null; // static: an earlier case may have left its dialog showing
        choose(R.id.menu_home_lock_screen);
        assertTrue(Stand.await(() -> DialogUtils.dialog != null && DialogUtils.dialog.isShowing()));
        assertEquals(app.getString(R.string.unknown_error), ((TextView) DialogUtils.dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(wallpaper(FLAG_SYSTEM));
        assertNull(wallpaper(FLAG_LOCK));
    }

    @Test
    public void laterAsksAgainAfterADayThenAfterAWeekAndRatedNeverAsks() throws Exception {
        open();
        SharedPreferences prefs = page.sharedPreferences;
        // The set count is seeded at 2 and stays there for every ask() below.
        prefs.edit().putInt("KEY_NUMBER_OF_WALLPAPER_SET", 2).apply();
        // One day in milliseconds (24 × 60 × 60 × 1000), then seven days.
        long[] waits = {86_400_000L, 7 * 86_400_000L};
        ask(prefs, true);
        for (long wait : waits) {
            // Later stores KEY_TIME_RATE_LATER; asking again at once must show nothing.
            DialogUtils.dialog.findViewById(R.id.text_negative_button).performClick();
            long later = prefs.getLong("KEY_TIME_RATE_LATER", 0);
            ask(prefs, false);
            // Moving the stored time back by one minute less than the wait still must not ask;
            // moving it back by the full wait must.
            prefs.edit().putLong("KEY_TIME_RATE_LATER", later - wait + 60_000).apply();
            ask(prefs, false);
            prefs.edit().putLong("KEY_TIME_RATE_LATER", later - wait).apply();
            ask(prefs, true);
        }
        DialogUtils.dialog.findViewById(R.id.text_positive_button).performClick();
        // Rate opens the Play Store page for the app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        // After rating, even a later-time of 0 must not bring the prompt back.
        prefs.edit().putLong("KEY_TIME_RATE_LATER", 0).apply();
        ask(prefs, false);
    }

    private void ask(SharedPreferences prefs, boolean expected) {
        DialogUtils.dialog = null;
        // Calls the helper directly, outside any set, and reads the outcome from the static dialog
        // field.
        RateAppHelper.INSTANCE.showRateDialogIfNeeded(activity, prefs);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, DialogUtils.dialog != null && DialogUtils.dialog.isShowing());
    }

    /** The preview shows a colour drawable (no intrinsic size), and a set step's own error and complete callbacks run. */
    @Test
    public void colourDrawableShowsAndAFailedStepRunsItsOwnErrorAndCompleteCallbacks() throws Exception {
        // A view made outside any layout, so it has no measured size.
        Wallpaper4KPreview preview = new Wallpaper4KPreview(app, null);
        preview.setImageDrawable(new ColorDrawable(Color.DKGRAY));
        assertEquals(1, preview.getBitmap().getWidth()); // one pixel of the colour, scaled by the fit step
        assertEquals(1, preview.getBitmap().getHeight());

        open();
        PreviewImage4KViewModel viewModel = page.getViewModel();
        int[] calls = new int[2];
        // The step throws, so its own error counter (calls[0]) and complete counter (calls[1])
        // must each run once.
        PreviewImage4KViewModel.observeAsync(viewModel, () -> { throw new IllegalStateException("no crop"); }, null,
                () -> { calls[0]++; return Unit.INSTANCE; }, () -> { calls[1]++; return Unit.INSTANCE; }, 2);
        assertTrue(Stand.await(() -> calls[0] == 1 && calls[1] == 1));
        // After the failed step, loading is back to false.
        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
    }
}
