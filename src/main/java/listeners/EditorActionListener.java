/*
 * Editor-action listener for the SearchView's text field; the keyboard's search action runs the
 * view's query-submit callback.
 */
package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvevex.wallpapers.ui.widget.SearchView;

/**
 * The keyboard's search action submits the SearchView's query.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public EditorActionListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning true consumes the search action; any other action returns false, so the text
        // view applies its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.searchView.getOnQuerySubmitListener().invoke();
            return true;
        }
        return false;
    }
}
