/*
 * Holds the search screen binding and fragment; a tap hides the soft keyboard from the binding's
 * search view, then pops the fragment off the back stack.
 */
package searchscreen;

import android.view.View;

import app.apiclient.ViewUtils;
import app.binding.SearchScreenBinding;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;

/**
 * Cancel icon of the search screen: hides the keyboard and closes the screen.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final SearchScreenBinding binding;
    public final SearchWallpaperFragment fragment;

    public ClearClickListener(SearchScreenBinding binding, SearchWallpaperFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden first, while the search view is still attached, so it does not
        // stay open after the screen is gone.
        ViewUtils.hideKeyboard(this.binding.searchView);
        BaseFragment.popFragmentBackStack(this.fragment, null, 1, null);
    }
}
