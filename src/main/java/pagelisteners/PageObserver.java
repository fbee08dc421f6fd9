/*
 * LiveData observer of the search view model's page number; each non-null page reruns the search
 * with the search box's current text at that page.
 */
package pagelisteners;

import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;

/**
 * The search view model asked for another page: search the box's text at that page.
 */
public final class PageObserver implements Observer<Integer> {
    public final SearchWallpaperFragment fragment;

    public PageObserver(SearchWallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer page) {
        if (page != null) {
            this.fragment.search(SearchWallpaperFragment.bindingOf(this.fragment).searchView.getQueryText(), page, false);
        }
    }
}
