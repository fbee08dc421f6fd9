package com.lorvevex.wallpapers.searchfav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DialogUtils;
import app.binding.SearchScreenBinding;
import app.binding.WallpaperItemBaseBinding;
import app.home.OpenSearchAction;
import app.syleto.WallpaperAdapter;
import app.ui.BindingViewHolder;
import app.wallpaper.WallpaperType;

import com.dl7.tag.TagLayout;
import com.lorvevex.wallpapers.Backend;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.data.model.WallpaperTag;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import repository.SearchKeywordTask;
import repository.WallpaperRepository;
import server.WallpaperServer;

/** Job 9: the search screen, opened from home as the app does, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by open() and read by keyboardShown(), so open() must run before the keyboard is
     * checked.
     */
    private MainActivity activity;

    /**
     * Selects the home category tab before opening search; the search then takes its scope from
     * that tab, as the tab 3 test shows.
     */
    private SearchScreenBinding open(int homeTab) {
        activity = Ui.main();
        HomeFragment home = Ui.home(activity);
        HomeFragment.getBinding(home).vpCategory.setCurrentItem(homeTab);
        new OpenSearchAction(home).invoke();
        return (SearchScreenBinding) ((SearchWallpaperFragment) Ui.top(activity)).getBinding();
    }

    private static SearchWallpaperFragment fragmentOf(SearchScreenBinding b) {
        // Finds the fragment that owns the binding's root view.
        return (SearchWallpaperFragment) androidx.fragment.app.FragmentManager.findFragment(b.getRoot());
    }

    private static List<WallpaperModel> results(SearchScreenBinding b) {
        return ((WallpaperAdapter) b.rvSearchWallpaperResult.getAdapter()).getCurrentList();
    }

    /**
     * Sets the text, then fires the IME search action the keyboard's search key sends.
     */
    private static void submit(SearchScreenBinding b, String text) {
        b.searchView.binding.editText.setText(text);
        b.searchView.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private boolean keyboardShown() {
        // The shadow InputMethodManager records whether the soft keyboard was last shown or
        // hidden.
        return shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible();
    }

    private static String tag(TagLayout tags, int index) {
        return ((TextView) tags.getChildAt(index)).getText().toString();
    }

    @Test
    public void typedTextSuggestsAndSearchShowsResultsSavesTheKeywordAndOpensThePreview() {
        SearchScreenBinding b = open(0);
        // On opening, the recent-tag area is hidden, the field has focus and the keyboard is up.
        assertEquals(View.GONE, b.contentLayout.getVisibility());
        assertTrue(b.searchView.binding.editText.hasFocus());
        assertTrue(keyboardShown());

        // Leading spaces are kept in the field; the recent tag saved later reads "sun", so the
        // keyword is trimmed.
        b.searchView.binding.editText.setText("  sun");
        SearchWallpaperFragment fragment = fragmentOf(b);
        Ui.waitFor("suggestions", () -> fragment.suggestionAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, b.rvSearchSuggestion.getVisibility());
        assertTrue(fragment.suggestionAdapter.getCurrentList().contains("sunset"));

        // Searching hides the suggestions and the keyboard and fills the results.
        b.searchView.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitFor("results", () -> !results(b).isEmpty());
        assertEquals(View.GONE, b.rvSearchSuggestion.getVisibility());
        assertFalse(keyboardShown());
        assertEquals(Arrays.asList("4k-002", "4k-004", "4d-001"),
                results(b).stream().map(WallpaperModel::getId).collect(Collectors.toList()));
        Ui.waitFor("recent tag", () -> b.tagLayout.getChildCount() == 1);
        assertEquals("sun", tag(b.tagLayout, 0));

        Ui.waitFor("result row", () -> b.rvSearchWallpaperResult.findViewHolderForAdapterPosition(0) != null);
        // A second of looper time passes before the click, as with the other debounced clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BindingViewHolder<?> row = (BindingViewHolder<?>) b.rvSearchWallpaperResult.findViewHolderForAdapterPosition(0);
        ((WallpaperItemBaseBinding) row.binding).container.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListPreviewWallpaperActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void clearIconEmptiesTheFieldShowsRecentTagsAndATagSearchesAgain() {
        SearchScreenBinding b = open(0);
        submit(b, "ocean");
        Ui.waitFor("results", () -> !results(b).isEmpty());
        Ui.waitFor("recent tag", () -> b.tagLayout.getChildCount() == 1);

        // Clearing empties the field, clears the results, shows the recent tags and keeps
        // suggestions hidden.
        b.searchView.binding.clearIcon.performClick();
        assertEquals("", b.searchView.getQueryText());
        Ui.waitFor("results cleared", () -> results(b).isEmpty());
        assertEquals(View.VISIBLE, b.contentLayout.getVisibility());
        assertEquals(View.GONE, b.rvSearchSuggestion.getVisibility());

        // Tapping a recent tag puts its text back in the field and searches again.
        b.tagLayout.getChildAt(0).performClick();
        assertEquals("ocean", b.searchView.getQueryText());
        Ui.waitFor("results again", () -> !results(b).isEmpty());
    }

    @Test
    public void emptyKeywordShowsItsMessageNoResultsShowTheEmptyViewAndCancelCloses() {
        SearchScreenBinding b = open(0);
        // A whitespace-only keyword gives the empty-search toast and no results.
        submit(b, "   ");
        Ui.idle();
        assertEquals(activity.getString(R.string.msg_text_search_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(results(b).isEmpty());

        // A keyword with no match shows the empty view once loading has ended and the progress bar
        // is gone.
        submit(b, "no-such-wallpaper");
        Ui.waitFor("empty view", () -> b.emptySearchView.getVisibility() == View.VISIBLE);
        Ui.waitFor("loading hidden", () -> b.progressLoading.getVisibility() == View.GONE);

        // Cancel leaves search and returns to home.
        b.txtCancelSearch.performClick();
        assertTrue(Ui.top(activity) instanceof HomeFragment);
    }

    @Test
    public void theHomeTabLimitsSuggestionsAndResultsToItsType() {
        // Tab 3 narrows search to one type: "castle night" is suggested, "night skyline" is not,
        // and every result is 4D.
        SearchScreenBinding b = open(3);
        b.searchView.binding.editText.setText("night");
        SearchWallpaperFragment fragment = fragmentOf(b);
        Ui.waitFor("suggestions", () -> fragment.suggestionAdapter.getItemCount() > 0);
        assertTrue(fragment.suggestionAdapter.getCurrentList().contains("castle night"));
        assertFalse(fragment.suggestionAdapter.getCurrentList().contains("night skyline"));

        b.searchView.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitFor("results", () -> !results(b).isEmpty());
        for (WallpaperModel model : results(b)) {
            assertEquals(WallpaperType.TYPE_4D, model.getType());
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPage() throws Exception {
        // 25 wallpapers p-0..p-24, all tagged "pixel", so one keyword matches them all.
        StringBuilder json = new StringBuilder("{\"categories\":[],\"wallpapers\":[");
        for (int i = 0; i < 25; i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":\"p-").append(i).append("\",\"type\":\"4k\",\"category_id\":\"c\",")
                    .append("\"name\":\"Pixel ").append(i).append("\",\"thumbnail_url\":\"files/p/thumbnail.png\",")
                    .append("\"wallpaper_url\":\"files/p/wallpaper.png\",\"download_count\":1,\"tags\":[\"pixel\"]}");
        }
        File data = folder.newFolder();
        Files.write(new File(data, "wallpapers.json").toPath(), json.append("]}").toString().getBytes("UTF-8"));
        // Skips rather than fails when Backend holds no server, since the server below would then
        // not be this run's.
        assumeTrue("needs its own stand-in, not one another run holds", backend.server != null);
        int port = backend.server.getPort();
        // The old server is stopped first to free the port for the new one with the paging data.
        backend.server.stop();
        backend.server = WallpaperServer.start(port, data, false);

        SearchScreenBinding b = open(0);
        submit(b, "pixel");
        // The first page holds 20 results; scrolling to index 19, the last shown, requests the
        // next page.
        Ui.waitFor("first page", () -> results(b).size() == 20);
        b.rvSearchWallpaperResult.scrollToPosition(19);
        // The second page adds the remaining 5, ending at p-24.
        Ui.waitFor("second page", () -> results(b).size() == 25);
        assertEquals("p-24", results(b).get(24).getId());
        // After two pages pageNumber is 1, so the first page is counted as 0.
        assertEquals(Integer.valueOf(1), fragmentOf(b).getViewModel().pageNumber.getValue());
    }

    @Test
    public void searchSurvivesTheBackendGoingAway() throws Exception {
        // Search is opened while the server still runs, so home's start-up requests have already
        // gone out.
        SearchScreenBinding b = open(0);
        assumeTrue("needs its own stand-in, not one another run holds", backend.server != null);
        int port = backend.server.getPort();
        // From here on, requests to the port fail.
        backend.server.stop();
        SearchWallpaperFragment fragment = fragmentOf(b);

        b.searchView.binding.editText.setText("sun");
        // Real time passes for the failing suggestion request before the looper applies its
        // result: none.
        Thread.sleep(1000);
        Ui.idle();
        assertEquals(0, fragment.suggestionAdapter.getItemCount());
        DialogUtils.dialog = null; // a home request cut off by the stop may have shown its own no-internet dialog
        b.searchView.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String noInternet = activity.getString(R.string.no_internet_connection);
        // The dialog must be showing with the no-internet text, and the progress bar must be
        // hidden again, so a failed search does not leave loading on screen.
        Ui.waitFor("no-internet dialog, progress hidden", () -> DialogUtils.dialog != null && DialogUtils.dialog.isShowing()
                && noInternet.equals(((TextView) DialogUtils.dialog.findViewById(android.R.id.message)).getText().toString())
                && b.progressLoading.getVisibility() == View.GONE);

        // Restarts on the same port from the stubs/server/data folder, so later requests succeed
        // again.
        backend.server = WallpaperServer.start(port, new File("stubs/server/data"), false);
        b.searchView.binding.editText.setText("ocean");
        // New typing brings suggestions back, showing the failure left no lasting state behind.
        Ui.waitFor("suggestions after the outage", () -> fragment.suggestionAdapter.getItemCount() > 0);
    }

    @Test
    public void recentTagsKeepTheTenNewestAndARepeatMovesToTheTop() {
        Ui.main();
        WallpaperRepository repository = Ui.repository();
        // Saves k0..k11 in order, each on its own call through Ui.bg.
        for (int i = 0; i < 12; i++) {
            String keyword = "k" + i;
            Ui.bg(() -> new SearchKeywordTask(repository, keyword).call());
        }
        // Repeating k3 moves it to the top: k3, k11, k10, ..., k4, k2, with k1 and k0 beyond the
        // ten.
        Ui.bg(() -> new SearchKeywordTask(repository, "k3").call());
        // The DAO query takes the limit as a short; 10 caps the list.
        LiveData<List<WallpaperTag>> tags = repository.localDataSource.database.wallpaperTagDao().observeRecentTags((short) 10);
        // An observer is attached so the LiveData is active and fills its value.
        tags.observeForever(list -> { });
        Ui.waitFor("tags", () -> tags.getValue() != null);
        List<WallpaperTag> list = tags.getValue();
        assertEquals(10, list.size());
        assertEquals("k3", list.get(0).getTag());
        assertEquals("k11", list.get(1).getTag());
        // k3 appears once: a repeat replaces its old entry instead of adding a second one.
        assertEquals(1, list.stream().filter(t -> t.getTag().equals("k3")).count());
    }
}
