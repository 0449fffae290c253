/*
 * Builds a list row as a custom ViewGroup: a status icon beside a title and a separator, then a
 * time label and a lead stacked on the left with an optional thumbnail on the right, and a bottom
 * separator held to the bottom edge. The constructors inflate the row's XML and cache its children
 * in public fields. onMeasure narrows the time and lead by the thumbnail's width and takes the
 * taller of the thumbnail and the text column as that band's height. onLayout places the same
 * children from their measured sizes and right-aligns the thumbnail.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class LayoutRelationNoteLiveStream extends ViewGroup {

    public ImageView relationStatusIcon;
    public TextView title;
    public View horizontalSeparator;
    public TextView time;
    public TextView lead;
    public SimpleDraweeView photoThumbnail;
    public View bottomSeparator;

    public LayoutRelationNoteLiveStream(final Context context) {
        super(context);
        initViews(context);
    }

    public LayoutRelationNoteLiveStream(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutRelationNoteLiveStream(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Returning false marks the group as non-scrolling, so pressed states show at once.
     */
    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    public final void initViews(final Context context) {
        // Attaching to this group makes the XML's views direct children that this class measures
        // and places.
        LayoutInflater.from(context).inflate(R.layout.layout_relation_note_live_stream_item, this, true);

        relationStatusIcon = (ImageView) findViewById(R.id.relation_status_icon);
        title = (TextView) findViewById(R.id.title);
        horizontalSeparator = findViewById(R.id.horizontal_separator);
        time = (TextView) findViewById(R.id.time);
        lead = (TextView) findViewById(R.id.lead);
        photoThumbnail = (SimpleDraweeView) findViewById(R.id.photo_thumbnail);
        bottomSeparator = findViewById(R.id.bottom_separator);
    }

    /**
     * MarginLayoutParams from both generators let every helper cast a child's params.
     */
    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        final int rightPadding = getPaddingRight();
        final int leftPadding = getPaddingLeft();
        final int topPadding = getPaddingTop();
        int sidePoint;
        int verticalPoint;

            /* Layout header objects */
        sidePoint = leftPadding;
        // Centres the icon on the title: padding 8, title 48 and icon 24 put its slot top at 20.
        verticalPoint = topPadding + ((title.getMeasuredHeight() - relationStatusIcon.getMeasuredHeight()) / 2);
        layoutWithMargins(relationStatusIcon, sidePoint, verticalPoint, relationStatusIcon.getMeasuredWidth(), relationStatusIcon.getMeasuredHeight());
        final MarginLayoutParams relationStatusLayoutParams = (MarginLayoutParams) relationStatusIcon.getLayoutParams();
        // getWidth holds this pass's value because the icon was laid out just above.
        sidePoint += relationStatusIcon.getWidth() + relationStatusLayoutParams.leftMargin + relationStatusLayoutParams.rightMargin;
        verticalPoint = topPadding;
        layoutWithMargins(title, sidePoint, verticalPoint, title.getMeasuredWidth(), title.getMeasuredHeight());

        sidePoint = leftPadding;
        verticalPoint += getTotalHeight(title);
        layoutWithMargins(horizontalSeparator, sidePoint, verticalPoint, horizontalSeparator.getMeasuredWidth(), horizontalSeparator.getMeasuredHeight());

        sidePoint = leftPadding;
        verticalPoint += getTotalHeight(horizontalSeparator);
        // Only a visible thumbnail is placed; when it is gone, onMeasure skips it too.
        if (photoThumbnail.getVisibility() != View.GONE) {
            // Right-aligns the thumbnail at the same top as time: width 360, right padding 16 and
            // a thumbnail of 80 with no margins give a left edge of 264.
            sidePoint = getWidth() - rightPadding - getMeasuredWidthWithMargins(photoThumbnail);
            layoutWithMargins(photoThumbnail, sidePoint, verticalPoint, photoThumbnail.getMeasuredWidth(), photoThumbnail.getMeasuredHeight());
        }

        sidePoint = leftPadding;
        // time and lead keep the left edge; onMeasure already narrowed them by the thumbnail's
        // width, so they end before its slot.
        layoutWithMargins(time, sidePoint, verticalPoint, time.getMeasuredWidth(), time.getMeasuredHeight());
        verticalPoint += getTotalHeight(time);

        layoutWithMargins(lead, sidePoint, verticalPoint, lead.getMeasuredWidth(), lead.getMeasuredHeight());
        verticalPoint += getTotalHeight(lead);

        if (photoThumbnail.getVisibility() != View.GONE) {
            verticalPoint += getTotalHeight(photoThumbnail);
        }

        sidePoint = leftPadding;
        // Holds the separator to the bottom padding edge, independent of the rows above;
        // layoutWithMargins adds its top margin back.
        verticalPoint = getHeight() - getPaddingBottom() - getMeasuredHeightWithMargins(bottomSeparator);
        layoutWithMargins(bottomSeparator, sidePoint, verticalPoint, bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());
    }

    /**
     * measureChildWithMargins subtracts padding and the child's margins itself, so widthUsed and
     * heightUsed count only siblings' space.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthUsed;
        int heightUsed = 0;

            /* Measure views */

        // Header
        widthUsed = 0;
        measureChildWithMargins(relationStatusIcon, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getMeasuredWidthWithMargins(relationStatusIcon);
        measureChildWithMargins(title, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);

        heightUsed += getMeasuredHeightWithMargins(title);
        widthUsed = 0;
        measureChildWithMargins(horizontalSeparator, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);

        heightUsed += getMeasuredHeightWithMargins(horizontalSeparator);

        // Header description
        if (photoThumbnail.getVisibility() != View.GONE) {
            widthUsed = 0;
            // The thumbnail is measured first at full width so that time and lead can be given the
            // width left beside it.
            measureChildWithMargins(photoThumbnail, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            widthUsed += getMeasuredWidthWithMargins(photoThumbnail);
            final int relationImageHeight = getMeasuredHeightWithMargins(photoThumbnail);

            measureChildWithMargins(time, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            final int timeHeight = getMeasuredHeightWithMargins(time);

            measureChildWithMargins(lead, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            final int leadHeight = getMeasuredHeightWithMargins(lead);
            // The band is as tall as its taller side: a thumbnail of 80 against time 20 and lead
            // 50 adds 80, while time 30 and lead 70 add 100.
            if (timeHeight + leadHeight <= relationImageHeight) {
                heightUsed += relationImageHeight;
            } else {
                heightUsed += timeHeight + leadHeight;
            }
        } else {
            // Without a thumbnail, time and lead are stacked at full width.
            widthUsed = 0;
            measureChildWithMargins(time, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            heightUsed += getMeasuredHeightWithMargins(time);

            measureChildWithMargins(lead, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            heightUsed += getMeasuredHeightWithMargins(lead);
        }

        // Footer
        widthUsed = 0;
        measureChildWithMargins(bottomSeparator, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);

        heightUsed += getMeasuredHeightWithMargins(bottomSeparator);

            /* Set container measured dimensions */

        final int measuredHeight = heightUsed + getPaddingTop() + getPaddingBottom();
        // Width is the spec's size whatever its mode; height is the bands plus vertical padding.
        setMeasuredDimension(parentWidth, measuredHeight);
    }

    /**
     * Reads getHeight, so it reflects the current pass only after the view is laid out.
     */
    public static int getTotalHeight(final View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    public static int getMeasuredHeightWithMargins(final View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    /**
     * Typed to ImageView; it is used with relationStatusIcon and photoThumbnail.
     */
    public static int getMeasuredWidthWithMargins(final ImageView imageView) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) imageView.getLayoutParams();
        return imageView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    /**
     * The third and fourth arguments are a width and a height: l 16, left margin 8 and width 40
     * give edges 24 and 64.
     */
    public static void layoutWithMargins(final View view, final int l, final int t, final int r, final int b) {
        final MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        int frame_l = l + lp.leftMargin;
        int frame_t = t + lp.topMargin;
        int frame_r = frame_l + r;
        int frame_b = frame_t + b;
        view.layout(frame_l, frame_t, frame_r, frame_b);
    }
}
