/*
 * A RecyclerView that shows a separate empty view while its adapter has no items and hides it
 * otherwise. One observer instance follows whichever adapter is set, so swapping adapters moves it
 * rather than leaving the old adapter attached to this view.
 */
package com.lorvevex.wallpapers.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import listeners.EmptyStateObserver;

import org.jetbrains.annotations.NotNull;

public final class EmptyRecyclerView extends RecyclerView {
    public View emptyView;
    /**
     * A single instance is kept so the same object can later be unregistered from the old adapter.
     */
    public final RecyclerView.AdapterDataObserver dataObserver = new EmptyStateObserver(this);

    public EmptyRecyclerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
    }

    public final View getEmptyView() {
        return this.emptyView;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        // Read before super.setAdapter replaces it, or the old adapter could no longer be reached.
        RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(this.dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.dataObserver);
            // An adapter whose data never changes still shows or hides the empty view.
            updateEmptyState();
        }
    }

    /**
     * Setting the empty view does not refresh its visibility; that happens on the next setAdapter
     * or updateEmptyState call.
     */
    public final void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public final void updateEmptyState() {
        if (emptyView != null) {
            // Needs an adapter whenever an empty view is set; with 0 items the empty view becomes
            // VISIBLE, otherwise GONE.
            emptyView.setVisibility(getAdapter().getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
