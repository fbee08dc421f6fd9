/*
 * Runs the full-screen preview activity in Robolectric against a local backend loaded with a
 * 12-wallpaper category, and checks paging, ad insertion, the stop at the end and the back button.
 * The folder and Stand rules are chained so the JSON data exists before the server starts. Each
 * test builds the activity from a model and its intent, then uses Stand.await to pump the main
 * looper until io results land. A final test feeds a NetworkLiveData's registered callback by hand
 * to check its online value.
 */
package com.lorvevex.wallpapers.preview4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.NetworkLiveData;
import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.previewads.PreviewAdsFragment;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import keys.WallpaperPagerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 12: the preview pager swipes through the category, 5 wallpapers a page, with ad pages. */
@RunWith(RobolectricTestRunner.class)
public class PreviewPagerTest {
    /**
     * Not a rule by itself; the chain below creates it before the stand writes into it and deletes
     * it only after the server has stopped.
     */
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Built with null data because the folder does not exist yet; before() fills data just ahead
     * of starting the server.
     */
    public Stand stand = new Stand(null) {
        @Override
        protected void before() throws Throwable {
            // One category of 12 4K wallpapers m01..m12 (the shipped data has at most 5 a category).
            StringBuilder json = new StringBuilder("{\"categories\":[{\"id\":\"many\",\"type\":\"4k\",\"names\":{\"en\":\"Many\"},"
                    + "\"thumbnail_url\":\"files/m01/thumbnail.png\"}],\"wallpapers\":[");
            // Counts from 1 so ids run m01..m12 and each wallpaper's download_count equals its
            // index, e.g. m07 gets 7.
            for (int i = 1; i <= 12; i++) {
                // Two-digit padding keeps ids sortable as text: i = 3 gives "m03" and i = 12 gives
                // "m12".
                String id = String.format("m%02d", i);
                // A comma goes in front of every wallpaper after the first, so the array holds no
                // leading or trailing comma.
                json.append(i > 1 ? "," : "").append("{\"id\":\"").append(id).append("\",\"type\":\"4k\",\"category_id\":\"many\",\"name\":\"")
                        .append(id).append("\",\"thumbnail_url\":\"files/").append(id).append("/thumbnail.png\",\"wallpaper_url\":\"files/")
                        .append(id).append("/wallpaper.png\",\"download_count\":").append(i).append(",\"tags\":[]}");
            }
            // The folder is created here rather than at construction because TemporaryFolder only
            // works once its rule has started.
            File dir = folder.newFolder();
            Files.write(new File(dir, "wallpapers.json").toPath(), json.append("]}").toString().getBytes());
            // Must be set before super.before(), which hands data to the server it starts.
            data = dir;
            super.before();
        }
    };
    /**
     * outerRule(folder).around(stand) fixes the order: folder up, stand up, test, stand down,
     * folder down.
     */
    @Rule
    public RuleChain rules = RuleChain.outerRule(folder).around(stand);

    @Test
    public void swipingToTheEndLoadsTheNextFivePagesOfTheCategory() throws Exception {
        // Only the id, type and category matter here: m01 is the first wallpaper of the "many"
        // category.
        WallpaperModel opened = new WallpaperModel("m01", WallpaperType.TYPE_4K, "many", "", null, "", null, "m01", 1, null, 0, false, false, false, false, 0L);
        Intent intent = ListPreviewWallpaperActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), opened, true);
        ListPreviewWallpaperActivity activity = Robolectric.buildActivity(ListPreviewWallpaperActivity.class, intent).setup().get();
        WallpaperPagerAdapter adapter = activity.pagerAdapter;
        ViewPager2 pager = activity.findViewById(R.id.view_pager);

        // The first page loads on opening; each swipe to the last page asks for the next 5.
        Stand.await(() -> adapter.getItemCount() > 1 && !activity.getViewModel().isLoading);
        // Two rounds, for pages 2 and 3; size is copied into a new local each time so the lambda
        // can capture it.
        for (int pages = 2; pages <= 3; pages++) {
            int size = adapter.getItemCount();
            // Jumps straight to the last item with no smooth scroll, which is the point where the
            // next page is requested.
            pager.setCurrentItem(size - 1, false);
            Stand.await(() -> adapter.getItemCount() > size && !activity.getViewModel().isLoading);
        }
        // 12 wallpapers in pages of 5 give 5, 5 and 2; each page ends with one ad item, so 12 + 3
        // = 15 items.
        assertEquals(List.of("m01", "m02", "m03", "m04", "m05", "ad", "m06", "m07", "m08", "m09", "m10", "ad", "m11", "m12", "ad"), ids(adapter));
        // The third page returned only m11 and m12, and after it the view model reports the
        // category as ended.
        assertTrue(activity.getViewModel().isEnded);
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id; with ids
        // equal to positions, the second-to-last is m12's 4K fragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f" + (adapter.getItemCount() - 2)) instanceof PreviewImage4KFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f" + (adapter.getItemCount() - 1)) instanceof PreviewAdsFragment);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's 1 s debounce
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Flattens the adapter's list into ids, writing "ad" for ad items so the expected order reads
     * plainly.
     */
    private static List<String> ids(WallpaperPagerAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (WallpaperModel w : adapter.wallpapers) ids.add(w.isAdsItem() ? "ad" : w.getId());
        return ids;
    }

    @Test
    public void a4DWallpaperDoesNotPageAndAFailedPageCanBeAskedForAgain() throws Exception {
        // A 4D wallpaper opened with the other flag: afterwards page is still 0 and nothing is
        // loading, so no paging request was made.
        WallpaperModel layered = new WallpaperModel("m02", WallpaperType.TYPE_4D, "many", "", null, "", null, "m02", 1, null, 0, false, false, false, false, 0L);
        ListPreviewWallpaperActivity activity = Robolectric.buildActivity(ListPreviewWallpaperActivity.class,
                ListPreviewWallpaperActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), layered, false)).setup().get();
        assertEquals(0, activity.getViewModel().page);
        assertEquals(false, activity.getViewModel().isLoading);

        WallpaperModel lost = new WallpaperModel("m03", WallpaperType.TYPE_4K, "gone", "", null, "", null, "m03", 1, null, 0, false, false, false, false, 0L);
        ListPreviewWallpaperActivity other = Robolectric.buildActivity(ListPreviewWallpaperActivity.class,
                ListPreviewWallpaperActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), lost, true)).setup().get();
        // Asserts the wait succeeded, so the checks below run after loading has actually ended.
        assertTrue(Stand.await(() -> !other.getViewModel().isLoading));
        // Only the opened wallpaper remains, page stays 0 and isEnded stays false, leaving the
        // next request free to try the same page again.
        assertEquals(1, other.pagerAdapter.getItemCount());
        assertEquals(0, other.getViewModel().page);
        assertFalse(other.getViewModel().isEnded);
    }

    /** A network whose name look-ups answer (online) or fail. */
    private static final class Resolving extends Network {
        /**
         * Decides the outcome of every name look-up on this network.
         */
        private final boolean online;

        Resolving(int netId, boolean online) {
            // netId only tells the two networks apart; 100 and 101 are distinct for that reason
            // alone.
            super(netId);
            this.online = online;
        }

        @Override
        public InetAddress getByName(String host) throws UnknownHostException {
            // Offline networks fail each look-up with the host name as the message.
            if (!online) {
                throw new UnknownHostException(host);
            }
            // Online look-ups return loopback; any address counts as a successful resolve.
            return InetAddress.getLoopbackAddress();
        }
    }

    /** The pager's network state stays online while a tracked network resolves, whatever a newer one does. */
    @Test
    public void networkStateStaysOnlineWhileAnyTrackedNetworkResolves() {
        // Observing forever makes the LiveData active; after that the test takes the callback it
        // registered from the shadow ConnectivityManager.
        NetworkLiveData online = new NetworkLiveData(RuntimeEnvironment.getApplication());
        online.observeForever(value -> { });
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ConnectivityManager.NetworkCallback callback = Shadows.shadowOf(connectivity).getNetworkCallbacks().iterator().next();
        callback.onAvailable(new Resolving(100, true)); // cellular, online
        // Idling lets any update posted to the main thread reach the LiveData before the value is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, online.getValue());
        callback.onAvailable(new Resolving(101, false)); // then a Wi-Fi without internet
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The newer network cannot resolve, yet the value stays TRUE because the earlier network
        // still does.
        assertEquals(Boolean.TRUE, online.getValue());
    }
}
