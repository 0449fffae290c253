/*
 * Stacks an inflated title, advert container and advert separator from the top and pins a bottom
 * separator to the bottom edge. onMeasure sums the four children's heights, each with its margins,
 * plus both paddings, whatever the height spec allows. onLayout places the bottom separator from
 * the actual height, so at exactly the measured height it follows straight after the advert
 * separator, and any extra height opens a gap above it.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pl.evdedex.plotek.R;

/**
 * Custom layout with continuous (height-wrapping) children.
 */
public class LayoutAdvertLiveStream extends ViewGroup {

    public TextView title;

    public LinearLayout advertView;

    public View bottomSeparator;

    public View bottomAdvertSeparator;

    /**
     * No constructor reads XML attributes, so the inflated layout alone decides the children's
     * look.
     */
    public LayoutAdvertLiveStream(Context context) {
        super(context);
        initViews(context);
    }

    public LayoutAdvertLiveStream(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutAdvertLiveStream(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_advert_live_stream_item, this, true);

        title = findViewById(R.id.title);
        advertView = findViewById(R.id.advert_view);
        bottomAdvertSeparator = findViewById(R.id.bottom_advert_separator);
        bottomSeparator = findViewById(R.id.bottom_separator);
    }

    /**
     * Stacks title, advert view and advert separator from the top; the bottom separator is placed
     * at the bottom edge.
     */
    @Override
    public final void onLayout(boolean b, int l, int t, int r, int b1) {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        // Taken from the actual height rather than the measured sum, this marks the bottom edge of
        // the content area.
        int contentHeight = getHeight() - paddingBottom;

        layoutWithMargins(title, paddingLeft, paddingTop, title.getMeasuredWidth(), title.getMeasuredHeight());
        MarginLayoutParams titleLp = (MarginLayoutParams) title.getLayoutParams();
        // The title has just been laid out at its measured height, so getHeight plus its margins
        // gives the next top.
        int advertTop = paddingTop + title.getHeight() + titleLp.topMargin + titleLp.bottomMargin;
        layoutWithMargins(advertView, paddingLeft, advertTop, advertView.getMeasuredWidth(), advertView.getMeasuredHeight());
        MarginLayoutParams advertLp = (MarginLayoutParams) advertView.getLayoutParams();
        int advertSeparatorTop = advertTop + advertView.getHeight() + advertLp.topMargin + advertLp.bottomMargin;
        layoutWithMargins(bottomAdvertSeparator, paddingLeft, advertSeparatorTop, bottomAdvertSeparator.getMeasuredWidth(), bottomAdvertSeparator.getMeasuredHeight());
        // The separator ends exactly at the bottom padding: with height 300, paddingBottom 8 and a
        // 2 px separator without margins, it spans 290 to 292.
        int bottomSeparatorTop = contentHeight - getHeightWithMargins(bottomSeparator);
        layoutWithMargins(bottomSeparator, paddingLeft, bottomSeparatorTop, bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int spec_maxSize, int spec_mode) {
        final int measuredWidth = MeasureSpec.getSize(spec_maxSize);
        int contentHeight = 0;

        // Each child is measured with the heights above it counted as used, and with no width
        // used.
        measureChildWithMargins(title, spec_maxSize, 0, spec_mode, contentHeight);
        contentHeight += getHeightWithMargins(title);
        measureChildWithMargins(advertView, spec_maxSize, 0, spec_mode, contentHeight);
        contentHeight += getHeightWithMargins(advertView);
        measureChildWithMargins(bottomAdvertSeparator, spec_maxSize, 0, spec_mode, contentHeight);
        contentHeight += getHeightWithMargins(bottomAdvertSeparator);
        measureChildWithMargins(bottomSeparator, spec_maxSize, 0, spec_mode, contentHeight);
        contentHeight += getHeightWithMargins(bottomSeparator);

        contentHeight += getPaddingTop();
        contentHeight += getPaddingBottom();
        // The height is the plain sum and is not checked against the height spec.
        setMeasuredDimension(measuredWidth, contentHeight);
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        // Children show their pressed state at once, since this row does not scroll.
        return false;
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public static int getHeightWithMargins(@NonNull View child) {
        final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    /**
     * Only the left and top margins shift the frame; the right and bottom margins are counted only
     * through getHeightWithMargins.
     */
    public static void layoutWithMargins(@NonNull View view, int left, int top, int width, int height) {
        final MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        left += lp.leftMargin;
        top += lp.topMargin;
        view.layout(left, top, left + width, top + height);
    }
}
