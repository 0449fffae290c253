/*
 * Shows a one-line filter header: a filter label followed by a category chip with a clear icon at
 * its end. initViews inflates the children into this group and sets that icon. onMeasure offers
 * the category the width left after the filter and sizes the group to the category's height plus
 * padding. onLayout places the two side by side and centres the filter vertically against the
 * category. The helpers cast to MarginLayoutParams, which the generateLayoutParams overrides
 * provide.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core2.ViewUtils;

import pl.evdedex.plotek.R;

public class LayoutBaseLiveStreamHeaderFilter extends ViewGroup {

    /**
     * The header filter title view
     * +---------+
     * @R.id.filter
     */
    public TextView filter;
    /**
     * The category label text view
     */
    public TextView category;

    public LayoutBaseLiveStreamHeaderFilter(Context context) {
        super(context);
        initViews(context);
    }
    public LayoutBaseLiveStreamHeaderFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
    public LayoutBaseLiveStreamHeaderFilter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_base_live_stream_header_filter, this, true);
        filter = (TextView) findViewById(R.id.filter);
        category = (TextView) findViewById(R.id.category);
        // The clear icon goes in the right compound slot, sized to the drawable's intrinsic
        // bounds, so it follows the category text.
        Drawable clearDrawable = ViewUtils.getDrawableCompat(R.drawable.ic_clear_12dp, context);
        category.setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null);
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(this.getContext(), attrs);
    }

    /**
     * The height comes from the category alone; a filter taller than the category adds nothing to
     * it.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;

        int x = 0;
        int y = 0;
        measureChildWithMargins(filter, widthMeasureSpec, x, heightMeasureSpec, y);
        x += getMeasuredOuterWidth(filter);

        measureChildWithMargins(category, widthMeasureSpec, x, heightMeasureSpec, y);
        y += getMeasuredOuterHeight(category);

        contentHeight += y;
        contentHeight += getPaddingTop();
        contentHeight += getPaddingBottom();

        setMeasuredDimension(contentWidth, contentHeight);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        // This offset centres the filter on the category: with a category outer height of 48 and a
        // filter of 36, (48-36)/2 = 6 moves the filter down 6 px, and the offset turns negative if
        // the filter is taller.
        int second_line_h_offset = (getMeasuredOuterHeight(category) - getMeasuredOuterHeight(filter)) / 2;

        y = y + second_line_h_offset;
        layoutWithMargins(filter, x, y);
        x += getOuterWidth(filter);

        // y goes back to the top padding, so the category, which sets the row height, starts at
        // the top.
        y = y - second_line_h_offset;
        layoutWithMargins(category, x, y);
    }

    /**
     * Uppercases using the default locale's rules before display; a null title throws
     * NullPointerException.
     */
    public void setCategoryTitle(String title) {
        category.setText(title.toUpperCase());
    }

    //region Measure and layout helper
    private static int getMeasuredOuterWidth(TextView view) {
        // Measured width plus the horizontal margins, used in onMeasure as the width already taken
        // before the category.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    public static int getMeasuredOuterHeight(TextView view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    /**
     * Reads the laid-out width, so onLayout calls it only after the filter has been placed.
     */
    private static int getOuterWidth(TextView view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getWidth() + params.leftMargin + params.rightMargin;
    }

    private static void layoutWithMargins(View view, int left, int top) {
        layoutWithMargins(view, left, top, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Offsets the given corner by the left and top margins only; the view keeps the width and
     * height passed in.
     */
    private static void layoutWithMargins(View view, int left, int top, int width, int height) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        int actualLeft = left + params.leftMargin;
        int actualTop = top + params.topMargin;

        view.layout(actualLeft, actualTop, actualLeft + width, actualTop + height);
    }
    //endregion
}
