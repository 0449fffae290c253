/*
 * On each scroll it records the visible row count, the total item count and the first visible
 * position. The loading flag and previousTotal together limit it to one onLoadMore per batch of
 * new rows.
 */
package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once the list has been scrolled to within visibleThreshold rows of its end,
 * and not again until more rows have arrived.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public int previousTotal;
    public boolean loading = true;
    public int visibleThreshold = 5;
    public int firstVisibleItem;
    public int visibleItemCount;
    public int totalItemCount;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // loading stays true after a request until the item count grows past previousTotal. At
        // start, loading is true and previousTotal is 0, so the first scroll over a non-empty list
        // only records its size.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: with 30 rows, 6 visible and the first visible at 19, 30 − 6 = 24 ≤ 19 + 5 = 24,
        // so a load starts.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            onLoadMore();
            loading = true;
        }
    }
}
