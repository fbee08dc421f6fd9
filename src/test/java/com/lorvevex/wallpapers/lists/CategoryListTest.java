/*
 * Runs a category's wallpaper list inside MainActivity against a backend fed with generated data.
 * data builds the JSON, open pushes a WallpaperItemFragment for a category id, and wallpapers
 * counts the adapter rows that are not ads. Each test waits with Ui.until for the list to reach a
 * state, then acts on the views as a user would, and may swap the served data with backend.serve
 * partway through.
 */
package com.lorvevex.wallpapers.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.DialogUtils;
import app.syleto.WallpaperAdapter;
import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

import app.binding.FragmentWallpaperItemBinding;

/** Job 8: a category's wallpaper list (paging, refresh, empty view and retry, native ad rows). */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    /** Category "big" holds count wallpapers, category "none" none. */
    static File data(int count) {
        // Both categories are of type 4k; only big gets wallpapers, and none stays empty.
        StringBuilder json = new StringBuilder("{\"categories\": [{\"id\": \"big\", \"type\": \"4k\", \"names\": {\"en\": \"Big\"}},"
                + " {\"id\": \"none\", \"type\": \"4k\", \"names\": {\"en\": \"None\"}}], \"wallpapers\": [");
        for (int i = 0; i < count; i++) {
            // For count 2 this appends w0 with download_count 0, then a comma and w1 with
            // download_count 1; the comma is skipped only before the first entry. All entries
            // share one thumbnail path.
            json.append(i == 0 ? "" : ",").append("{\"id\": \"w").append(i).append("\", \"type\": \"4k\", \"category_id\": \"big\", \"name\": \"W")
                    .append(i).append("\", \"thumbnail_url\": \"files/w/thumbnail.png\", \"download_count\": ").append(i).append('}');
        }
        // Closes the wallpapers array and the object before handing the text to
        // SharedBackend.data, whose File the backend serves.
        return SharedBackend.data(json.append("]}").toString());
    }

    @Rule
    public SharedBackend backend = new SharedBackend(data(25));

    static WallpaperItemFragment open(MainActivity activity, String categoryId) {
        // The category is built locally, so the list opens without the tabs having loaded it; its
        // id selects the wallpapers the backend returns.
        WallpaperItemFragment list = WallpaperItemFragment.Companion.newInstance(new WallpaperCategory(categoryId, categoryId, WallpaperType.TYPE_4K, 0, null, null));
        // Added to R.id.container on the back stack. Ui.idle lets the transaction commit and the
        // fragment start loading before the caller waits on it.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, list).addToBackStack(null).commit();
        Ui.idle();
        return list;
    }

    static int wallpapers(WallpaperItemFragment list) {
        int count = 0;
        for (Object item : list.getAdapter().getCurrentList()) {
            // Ad rows sit in the same list, so they are skipped to count only wallpapers.
            count += ((WallpaperModel) item).isAdsItem() ? 0 : 1;
        }
        return count;
    }

    @Test
    public void pagesOfTwentyLoadMoreOnScrollRefreshReplacesAndAdRowsAreInserted() throws Exception {
        WallpaperItemFragment list = open(Ui.main(), "big");
        // The first request brings 20 of the 25.
        assertTrue(Ui.until(() -> wallpapers(list) == 20));
        // An ad row is expected at adapter position 4 once ads are inserted.
        assertTrue(Ui.until(() -> ((WallpaperAdapter) list.getAdapter()).isAdPosition(4)));

        // Scrolling far past the end reaches the last rows, which asks for the next page; offset
        // 20 brings the remaining 5.
        list.getRecyclerView().scrollBy(0, 100_000);
        assertTrue(Ui.until(() -> wallpapers(list) == 25));
        // page holds the offset of the last page loaded: 20 here, and 0 after the first page.
        assertEquals(Integer.valueOf(20), list.getViewModel().page.getValue());

        list.getRecyclerView().scrollToPosition(0); // pull to refresh starts at the top
        Ui.idle();
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // through it does what a pull would do without simulating the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getRefreshLayout())).onRefresh();
        // Refresh loads offset 0 again, which replaces the 25 rows with the first 20, and
        // refreshing must have gone back to false.
        assertTrue(Ui.until(() -> wallpapers(list) == 20 && !list.getViewModel().refreshing.getValue()));
    }

    @Test
    public void tileOpensThePreviewScreenOnThatWallpaper() {
        MainActivity activity = Ui.main();
        WallpaperItemFragment list = open(activity, "big");
        assertTrue(Ui.until(() -> wallpapers(list) == 20));
        Ui.pass(1500);
        // Adapter position 1 must carry wallpaper w1, as the started intent's extra shows.
        list.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListPreviewWallpaperActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("w1", ((WallpaperModel) preview.getExtras().get("extra_current_wallpaper")).getId());
    }

    @Test
    public void emptyCategoryShowsEmptyViewAndRetryLoadsAgain() throws Exception {
        WallpaperItemFragment list = open(Ui.main(), "none");
        View empty = ((FragmentWallpaperItemBinding) list.getBinding()).emptyLayout;
        // page becomes 0 after the first, empty page of the category none.
        assertTrue(Ui.until(() -> list.getViewModel().page.getValue() == 0));
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The new data gives none one wallpaper; the retry button then has to load it and hide the
        // empty view.
        backend.serve(SharedBackend.data("{\"categories\": [{\"id\": \"none\", \"type\": \"4k\", \"names\": {\"en\": \"N\"}}],"
                + " \"wallpapers\": [{\"id\": \"n1\", \"type\": \"4k\", \"category_id\": \"none\", \"name\": \"N1\"}]}"));
        ((FragmentWallpaperItemBinding) list.getBinding()).retryButton.performClick();
        assertTrue(Ui.until(() -> wallpapers(list) == 1));
        assertEquals(View.GONE, empty.getVisibility());
    }

    /** Issue 4's error path: a 500 of the page request reaches the dialog with the server's message. */
    @Test
    public void serverErrorOfAPageShowsTheServersMessage() throws Exception {
        backend.serve(SharedBackend.broken());
        // Category c exists in no data; with the broken backend the page request fails either way.
        WallpaperItemFragment list = open(Ui.main(), "c");
        View empty = ((FragmentWallpaperItemBinding) list.getBinding()).emptyLayout;
        // DialogUtils.dialog is static: a request of an earlier case that failed while the stand-in restarted can
        // leave its "No internet" dialog there, so wait for the message of this page's 500 (the asserts say what is missing)
        Ui.until(() -> DialogUtils.dialog != null && DialogUtils.dialog.isShowing() && empty.getVisibility() == View.VISIBLE
                && ((TextView) DialogUtils.dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Server error: "));
        assertTrue(DialogUtils.dialog != null && DialogUtils.dialog.isShowing());
        TextView message = DialogUtils.dialog.findViewById(android.R.id.message);
        // The message text serves as the assertion message, so a failure shows what the dialog
        // said.
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("Server error: "));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
