/*
 * Opens the search screen from home and checks that its data binding is the generated
 * implementation, is the one bound to the fragment's root, and maps each field to its layout id.
 * Then it binds one wallpaper row through WallpaperAdapter and checks the row binding carries the
 * model and shows the download count.
 */
package com.lorvevex.wallpapers.searchfav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchBindingImpl;
import app.binding.SearchScreenBinding;
import app.binding.WallpaperItemBaseBinding;
import app.home.OpenSearchAction;
import app.syleto.WallpaperAdapter;
import app.ui.BindingViewHolder;

import com.lorvevex.wallpapers.Backend;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 3: the app's data-bound layouts inflate through the binding runtime with their views found. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void screenAndRowBindingsFindTheirViewsAndBindTheirVariable() {
        // Search is reached through the same home action the app uses, so the binding comes from a
        // normal fragment start.
        MainActivity activity = Ui.main();
        new OpenSearchAction(Ui.home(activity)).invoke();
        SearchWallpaperFragment fragment = Ui.top(activity);
        SearchScreenBinding b = (SearchScreenBinding) fragment.getBinding();
        // Compares exact classes, so a subclass or proxy binding would fail here.
        assertEquals(SearchBindingImpl.class, b.getClass());
        assertSame(fragment.getView(), b.getRoot());
        // DataBindingUtil.bind on a root that already has a binding returns that binding, so
        // sameness shows the fragment's root was bound through the runtime.
        assertSame(b, DataBindingUtil.bind(b.getRoot()));
        assertEquals(R.id.search_view, b.searchView.getId());
        assertEquals(R.id.txt_cancel_search, b.txtCancelSearch.getId());
        // Field names and ids do not always match: tagLayout maps to searched_tag_layout and
        // contentLayout to history_searched_layout.
        assertEquals(R.id.searched_tag_layout, b.tagLayout.getId());
        assertEquals(R.id.rv_search_wallpaper_result, b.rvSearchWallpaperResult.getId());
        assertEquals(R.id.rv_search_suggestion, b.rvSearchSuggestion.getId());
        assertEquals(R.id.empty_search_view, b.emptySearchView.getId());
        assertEquals(R.id.history_searched_layout, b.contentLayout.getId());
        assertEquals(R.id.progress_loading, b.progressLoading.getId());
        assertNotNull(b.searchView.binding.editText);

        WallpaperAdapter adapter = new WallpaperAdapter(activity, true, true, null, 0);
        // A bare FrameLayout serves as parent and 0 as view type; the holder is created outside
        // any RecyclerView.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        WallpaperModel model = Ui.bg(() -> Ui.repository().api.getTopWallpapers().blockingGet().wallpapers.get(0));
        adapter.submitList(java.util.Collections.singletonList(model));
        // submitList may apply the list later, so binding waits until the adapter reports the one
        // item.
        Ui.waitFor("row submitted", () -> adapter.getItemCount() == 1);
        adapter.onBindViewHolder(holder, 0);
        WallpaperItemBaseBinding row = (WallpaperItemBaseBinding) ((BindingViewHolder<?>) holder).binding;
        assertSame(model, row.wallpaper);
        // The count view is visible and holds the model's download count as plain decimal text.
        assertEquals(View.VISIBLE, row.countView.getVisibility());
        assertEquals(String.valueOf(model.getDownloadCount()), row.countView.getText().toString());
    }
}
