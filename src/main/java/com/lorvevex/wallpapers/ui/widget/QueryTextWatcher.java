/*
 * Watches the search field's text, showing the clear icon only while there is text and passing
 * each change to the SearchView's query listener. A change made through setQueryText is skipped
 * once, via the flag the SearchView sets before it writes the text.
 */
package com.lorvevex.wallpapers.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.SearchBarBinding;

public final class QueryTextWatcher implements TextWatcher {
    public final SearchBarBinding binding;
    public final SearchView searchView;

    public QueryTextWatcher(SearchBarBinding binding, SearchView searchView) {
        this.binding = binding;
        this.searchView = searchView;
    }

    @Override
    public void beforeTextChanged( CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // INVISIBLE keeps the icon's space in the layout when the text is empty.
        binding.clearIcon.setVisibility((s == null || s.length() == 0) ? View.INVISIBLE : View.VISIBLE);
        if (!searchView.ignoreNextChange) {
            SearchView.OnQueryTextListener listener = searchView.getOnQueryTextListener();
            if (listener != null) {
                listener.onQueryTextChanged(s == null ? null : s.toString());
            }
        }
        // The flag is cleared on every change, so it skips exactly one callback:
        // setQueryText("cat") sets it, setText triggers this method once with no notification, and
        // the next typed character notifies again.
        searchView.ignoreNextChange = false;
    }


    @Override
    public void afterTextChanged( Editable s) {
    }
}
