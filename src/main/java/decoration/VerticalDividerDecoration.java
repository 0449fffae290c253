/*
 * Spaces list rows apart and paints a divider in the gaps: getItemOffsets reserves the divider's
 * intrinsic height below each row, or its width to the right, and onDraw paints the same drawable
 * into that space. Both go through hasDivider, so a row that reserves no space is never painted.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the rows of a list, under each row for a vertical list (1) or
 * after each column for a horizontal one (0). With skipLast, the last row gets no divider.
 */
public final class VerticalDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;
    private final boolean skipLast;

    public VerticalDividerDecoration(Context context, int orientation, int dividerRes) {
        this(context, orientation, dividerRes, false);
    }

    /**
     * One drawable is loaded and reused for every row, its bounds set again before each draw.
     */
    public VerticalDividerDecoration(Context context, int orientation, int dividerRes, boolean skipLast) {
        this.divider = ContextCompat.getDrawable(context, dividerRes);
        this.orientation = orientation;
        this.skipLast = skipLast;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // Children without an adapter position, such as rows being removed, get neither space nor
        // divider; with skipLast and 5 items, position 4 is skipped. The adapter is read only when
        // skipLast is true.
        return position != RecyclerView.NO_POSITION
                && !(skipLast && position == parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == 1) {
                // A divider 2 px tall under a row whose bottom is at 100 covers 100 to 102, the
                // gap reserved in getItemOffsets, across the list's width inside its padding.
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
