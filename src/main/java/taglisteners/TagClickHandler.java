/*
 * Listener for the recent-tags view on the search screen: a tap writes the tag's text into the
 * binding's search view, then starts a search through the fragment's searchDefaults helper.
 */
package taglisteners;

import app.binding.SearchScreenBinding;

import com.dl7.tag.TagView;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;

/**
 * A tapped recent tag fills the search box and runs a new search for it.
 */
public final class TagClickHandler implements TagView.OnTagClickListener {
    public final SearchScreenBinding binding;
    public final SearchWallpaperFragment fragment;

    public TagClickHandler(SearchScreenBinding binding, SearchWallpaperFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onTagClick(int position, String text, int tagMode) {
        // Only the text is used; position and tagMode are ignored. The box is filled before the
        // search so it shows the query being run.
        this.binding.searchView.setQueryText(text);
        SearchWallpaperFragment.searchDefaults(this.fragment, text, 0, false, 6);
    }
}
