/*
 * Abstract scroll listener that calls onLoadMore at most once per growth of the list: after a
 * call, loading stays true until the item count rises above the count seen last.
 */
package pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a paged list: asks for more once the last visible row comes within
 * visibleThreshold rows of the end. GridLayoutManager is a LinearLayoutManager.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final int visibleThreshold;
    public int previousTotalItemCount;
    public int firstVisibleItem;
    public int visibleItemCount;
    public int currentPage;
    /**
     * Starts true, so the first scroll with any items only records the count and raises
     * currentPage to 1 before the threshold test; an empty list keeps it true and never loads.
     */
    public boolean loading = true;

    public PaginationScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        this.visibleItemCount = recyclerView.getChildCount();
        this.firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (this.loading && totalItemCount > this.previousTotalItemCount) {
            this.loading = false;
            this.previousTotalItemCount = totalItemCount;
            this.currentPage++;
        }
        // Example: 20 items, 6 visible rows, first visible position 12, threshold 2; 20 - 6 = 14 ≤
        // 12 + 2, so onLoadMore runs once.
        if (!this.loading && totalItemCount - this.visibleItemCount <= this.firstVisibleItem + this.visibleThreshold) {
            this.loading = true;
            onLoadMore();
        }
    }
}
