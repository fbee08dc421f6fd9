/*
 * Adapter observer that rechecks the EmptyRecyclerView's empty view whenever the item count can
 * change: after a full change, an insertion or a removal.
 */
package listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevex.wallpapers.ui.widget.EmptyRecyclerView;

/**
 * Adapter changes of an EmptyRecyclerView show or hide its empty view.
 */
public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final EmptyRecyclerView recyclerView;

    public EmptyStateObserver(EmptyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged() {
        this.recyclerView.updateEmptyState();
    }

    /**
     * Range changes and moves are not handled because they keep the item count, so emptiness
     * cannot change.
     */
    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.recyclerView.updateEmptyState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.recyclerView.updateEmptyState();
    }
}
