package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Even gaps between the cards of a feed grid of spanCount columns: half the spacing on every side
 * of each card, so neighbouring cards are one full spacing apart.
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final List entries;
    public final int spacing;
    public final int spanCount;

    public GridSpacingItemDecoration(List entries, int spacing, int spanCount) {
        this.entries = entries;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}
