/*
 * Empties the search bar's text field on click. Every kind takes the default branch and casts
 * target to SearchBarBinding, so any other target throws.
 */
package app.ui.helpers;

import android.view.View;

import app.binding.SearchBarBinding;


public final class SearchClearClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchClearClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                SearchBarBinding searchBarBinding = (SearchBarBinding) this.target;
                // Empties the search field.
                searchBarBinding.editText.setText("");
                return;
        }
    }
}
