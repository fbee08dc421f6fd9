/*
 * A search bar that inflates its layout into this frame and wires the text watcher, the editor
 * action listener and the clear-icon handler in its constructor. Typed text reaches
 * onQueryTextListener through QueryTextWatcher, while setQueryText raises ignoreNextChange so its
 * own write is not reported. onQuerySubmitListener starts as NoOpAction, so it is never null.
 */
package com.lorvevex.wallpapers.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.binding.SearchBarBinding;

import app.ui.helpers.SearchClearClickListener;

import com.lorvevex.wallpapers.base.NoOpAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import listeners.EditorActionListener;

import org.jetbrains.annotations.NotNull;

public final class SearchView extends FrameLayout {
    /**
     * Shared with QueryTextWatcher, which reads it and clears it on every text change.
     */
    public boolean ignoreNextChange;

    @NotNull
    public Function0<Unit> onQuerySubmitListener;

    @Nullable
    public OnQueryTextListener onQueryTextListener;

    public SearchBarBinding binding;

    public SearchView(Context context,@Nullable  AttributeSet attrs) {
        super(context, attrs);
        // The no-op default means callers can invoke the submit listener without checking for
        // null.
        onQuerySubmitListener = NoOpAction.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "context");

        final SearchBarBinding binding = SearchBarBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        //set field
        this.binding = binding;

        // The watcher gets this view so it can read the query listener and the ignore flag at the
        // moment of each change.
        binding.editText.addTextChangedListener(new QueryTextWatcher(binding, this));
        binding.editText.setOnEditorActionListener(new EditorActionListener(this));
        binding.clearIcon.setOnClickListener(new SearchClearClickListener(binding, 1));
    }
    public final SearchBarBinding getBinding() {
        return this.binding;
    }

    public final void setBinding( SearchBarBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final OnQueryTextListener getOnQueryTextListener() {
        return this.onQueryTextListener;
    }

    public final void setOnQueryTextListener(OnQueryTextListener listener) {
        this.onQueryTextListener = listener;
    }

    public final Function0<Unit> getOnQuerySubmitListener() {
        return this.onQuerySubmitListener;
    }

    public final void setOnQuerySubmitListener( Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onQuerySubmitListener = listener;
    }

    public final String getQueryText() {
        Editable text = binding.editText.getText();
        String query = text == null ? null : text.toString();
        // Falls back to an empty string, so callers never get null even when the field has no
        // text.
        return query == null ? "" : query;
    }

    public final void setQueryText( String queryText) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        // Set before setText because the watcher runs during setText; setting it afterwards would
        // let this change reach the listener.
        this.ignoreNextChange = true;
        this.binding.editText.setText(queryText);
        // Puts the cursor at the end of the new text, for example at index 3 after "cat".
        this.binding.editText.setSelection(queryText.length());
    }
    /**
     * The text passed in may be null, because the watcher forwards null when it receives a null
     * sequence.
     */
    public interface OnQueryTextListener {
        void onQueryTextChanged( String text);
    }
}
