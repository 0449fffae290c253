/*
 * Builds a list row as a custom ViewGroup with three bands. The header has a category label on the
 * left and a title led by a status icon on the right. The content block is a photo or a separator,
 * followed by a title and an optional lead. The footer row has icon and counter pairs on the left
 * and action icons on the right. onMeasure stacks the bands into a height, and onLayout fills the
 * header and content from the top down and the footer from the bottom up. The visibility checks on
 * photo, lead and more must match between the two methods, since both skip the same children.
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

public class LayoutRelationLiveStream extends ViewGroup {

    public TextView relationTitle;
    public TextView category;
    public ImageView relationStatusIcon;

    public SimpleDraweeView photo;
    public View horizontalSeparator;
    public TextView title;
    public TextView lead;

    public View bottomSeparator;
    public View separator;

    public ImageView readTimeIcon;
    public TextView readTime;

    public ImageView commentsIcon;
    public TextView commentsCounter;

    public ImageView galleryIcon;
    public TextView galleryCounter;

    public ImageView share;
    public ImageView bookmark;
    public ImageView more;

    public LayoutRelationLiveStream(final Context context) {
        super(context);
        initViews(context);
    }

    public LayoutRelationLiveStream(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutRelationLiveStream(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Returning false marks this group as non-scrolling, so children show their pressed state at
     * once.
     */
    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    public final void initViews(final Context context) {
        // Attaching to this group makes the XML's views direct children that this class measures
        // and lays out itself.
        LayoutInflater.from(context).inflate(R.layout.layout_relation_live_stream_item, this, true);

        relationTitle = (TextView) findViewById(R.id.relation_title);
        category = (TextView) findViewById(R.id.category);
        relationStatusIcon = (ImageView) findViewById(R.id.relation_status_icon);

        photo = (SimpleDraweeView) findViewById(R.id.photo);
        horizontalSeparator = findViewById(R.id.horizontal_separator);
        title = (TextView) findViewById(R.id.title);
        lead = (TextView) findViewById(R.id.lead);

        bottomSeparator = findViewById(R.id.bottom_separator);
        separator = findViewById(R.id.separator);

        readTimeIcon = (ImageView) findViewById(R.id.read_time_icon);
        readTime = (TextView) findViewById(R.id.read_time);

        commentsIcon = (ImageView) findViewById(R.id.comments_icon);
        commentsCounter = (TextView) findViewById(R.id.comments_counter);

        galleryIcon = (ImageView) findViewById(R.id.gallery_icon);
        galleryCounter = (TextView) findViewById(R.id.gallery_counter);

        share = (ImageView) findViewById(R.id.share);
        bookmark = (ImageView) findViewById(R.id.bookmark);
        more = (ImageView) findViewById(R.id.more);
    }

    /**
     * MarginLayoutParams from both generators let the helpers cast every child's params.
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
        final int parentLeft = getPaddingLeft();
        final int parentTop = getPaddingTop();
        // Footer children are positioned upward from this bottom edge, so the footer stays at the
        // bottom even if the group is taller than measured.
        final int parentBottom = getHeight() - getPaddingBottom();
        int sidePoint;
        int verticalPoint;

            /* Layout header */

        sidePoint = parentLeft;
        verticalPoint = parentTop;
        layoutWithMargins(category, sidePoint, verticalPoint, category.getMeasuredWidth(), category.getMeasuredHeight());
        // Content starts below the category's laid-out height and margins; the right-hand header
        // views do not move it.
        final int contentTop = verticalPoint + getTotalHeight(category);

        // Right-aligns relationTitle: width 360, right padding 16 and a title of 100 with margins
        // of 4 each put sidePoint at 236, giving edges 240 and 340 and leaving the right margin
        // and padding free.
        sidePoint = getWidth() - getMeasuredWidthWithMargins(relationTitle) - getPaddingRight();
        verticalPoint = parentTop;
        layoutWithMargins(relationTitle, sidePoint, verticalPoint, relationTitle.getMeasuredWidth(), relationTitle.getMeasuredHeight());

        // The icon's slot ends where the title's slot begins, and it is centred on the title using
        // both views' heights with margins.
        sidePoint -= getMeasuredWidthWithMargins(relationStatusIcon);
        verticalPoint = parentTop + ((getMeasuredHeightWithMargins(relationTitle) - getMeasuredHeightWithMargins(relationStatusIcon)) / 2);

        layoutWithMargins(relationStatusIcon, sidePoint, verticalPoint, relationStatusIcon.getMeasuredWidth(), relationStatusIcon.getMeasuredHeight());


            /* Layout content */

        sidePoint = parentLeft;
        verticalPoint = contentTop;

        // Either the photo or, when it is gone, the separator fills this slot; the other is
        // neither measured nor laid out in this pass.
        if (photo.getVisibility() != View.GONE) {
            layoutWithMargins(photo, sidePoint, verticalPoint, photo.getMeasuredWidth(), photo.getMeasuredHeight());
            verticalPoint += getTotalHeight(photo);
        } else {
            layoutWithMargins(horizontalSeparator, sidePoint, verticalPoint, horizontalSeparator.getMeasuredWidth(), horizontalSeparator.getMeasuredHeight());
            verticalPoint += getTotalHeight(horizontalSeparator);
        }

        layoutWithMargins(title, sidePoint, verticalPoint, title.getMeasuredWidth(), title.getMeasuredHeight());
        verticalPoint += getTotalHeight(title);

        if (lead.getVisibility() != View.GONE) {
            layoutWithMargins(lead, sidePoint, verticalPoint, lead.getMeasuredWidth(), lead.getMeasuredHeight());
        }


            /* Layout footer */

        sidePoint = parentLeft;
        // The footer is built from the bottom: the bottom separator's slot ends at the bottom
        // padding edge, and the row above it is as tall as share with its margins.
        verticalPoint = parentBottom - getMeasuredHeightWithMargins(bottomSeparator);

        layoutWithMargins(bottomSeparator, sidePoint, verticalPoint, bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());
        verticalPoint -= getMeasuredHeightWithMargins(share);
        // footerTop is the row's top; each later placement returns to it before adding any
        // centring offset.
        final int footerTop = verticalPoint;

        // Icons are centred on readTime's height, not their own counter's: readTime 20 and an icon
        // of 16 move the icon down 2.
        verticalPoint += (readTime.getMeasuredHeight() - readTimeIcon.getMeasuredHeight()) / 2;
        layoutWithMargins(readTimeIcon, sidePoint, verticalPoint, readTimeIcon.getMeasuredWidth(), readTimeIcon.getMeasuredHeight());

        // getWidthWithMargins reads getWidth, which holds this pass's value only because
        // readTimeIcon was just laid out; each later step likewise reads the view placed before
        // it.
        sidePoint += getWidthWithMargins(readTimeIcon);
        verticalPoint = footerTop;
        layoutWithMargins(readTime, sidePoint, verticalPoint, readTime.getMeasuredWidth(), readTime.getMeasuredHeight());

        sidePoint += getWidthWithMargins(readTime);
        verticalPoint = footerTop;
        verticalPoint += (readTime.getMeasuredHeight() - commentsIcon.getMeasuredHeight()) / 2;
        layoutWithMargins(commentsIcon, sidePoint, verticalPoint, commentsIcon.getMeasuredWidth(), commentsIcon.getMeasuredHeight());

        sidePoint += getWidthWithMargins(commentsIcon);
        verticalPoint = footerTop;
        layoutWithMargins(commentsCounter, sidePoint, verticalPoint, commentsCounter.getMeasuredWidth(), commentsCounter.getMeasuredHeight());

        sidePoint += getWidthWithMargins(commentsCounter);
        verticalPoint = footerTop;
        verticalPoint += (readTime.getMeasuredHeight() - galleryIcon.getMeasuredHeight()) / 2;
        layoutWithMargins(galleryIcon, sidePoint, verticalPoint, galleryIcon.getMeasuredWidth(), galleryIcon.getMeasuredHeight());

        sidePoint += getWidthWithMargins(galleryIcon);
        verticalPoint = footerTop;
        layoutWithMargins(galleryCounter, sidePoint, verticalPoint, galleryCounter.getMeasuredWidth(), galleryCounter.getMeasuredHeight());


        // The right-hand group is placed from the inner right edge leftward: more when shown, then
        // share, then bookmark.
        sidePoint = getWidth() - getPaddingRight();
        verticalPoint = footerTop;

        // Each icon is offset by its own right margin
        MarginLayoutParams endLayoutParams;
        if (more.getVisibility() != View.GONE) {
            endLayoutParams = (MarginLayoutParams) more.getLayoutParams();
            // With sidePoint 344, more 24 wide, a right margin of 8 and a left margin of 0, more
            // spans 312 to 336 and sidePoint then drops to 312.
            layoutWithMargins(more, sidePoint - more.getMeasuredWidth() - endLayoutParams.rightMargin, verticalPoint, more.getMeasuredWidth(), more.getMeasuredHeight());

            sidePoint -= getWidthWithMargins(more);
        }
        endLayoutParams = (MarginLayoutParams) share.getLayoutParams();

        layoutWithMargins(share, sidePoint - share.getMeasuredWidth() - endLayoutParams.rightMargin, verticalPoint, share.getMeasuredWidth(), share.getMeasuredHeight());

        sidePoint -= getWidthWithMargins(share);
        verticalPoint = footerTop;
        endLayoutParams = (MarginLayoutParams) bookmark.getLayoutParams();
        layoutWithMargins(bookmark, sidePoint - bookmark.getMeasuredWidth() - endLayoutParams.rightMargin, verticalPoint, bookmark.getMeasuredWidth(), bookmark.getMeasuredHeight());

        sidePoint = parentLeft;
        // The separator sits directly above the footer row, its slot ending at footerTop.
        verticalPoint -= getMeasuredHeightWithMargins(separator);
        layoutWithMargins(separator, sidePoint, verticalPoint, separator.getMeasuredWidth(), separator.getMeasuredHeight());
    }

    /**
     * Measures in band order, each child seeing the bands before it through heightUsed;
     * measureChildWithMargins already subtracts padding and the child's margins.
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthUsed;
        int heightUsed;

            /* Measure views */

        heightUsed = 0;
        widthUsed = 0;
        measureChildWithMargins(category, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        heightUsed += getMeasuredHeightWithMargins(category);
        // The header shares one row: the status icon gets the width left after the category, and
        // relationTitle gets what remains after both; only the category's height is added to
        // heightUsed.
        widthUsed += getMeasuredWidthWithMargins(category);
        measureChildWithMargins(relationStatusIcon, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getMeasuredWidthWithMargins(relationStatusIcon);
        measureChildWithMargins(relationTitle, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);

        widthUsed = 0;
        if (photo.getVisibility() != View.GONE) {
            measureChildWithMargins(photo, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            heightUsed += getMeasuredHeightWithMargins(photo);
        } else {
            measureChildWithMargins(horizontalSeparator, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            heightUsed += getMeasuredHeightWithMargins(horizontalSeparator);
        }

        widthUsed = 0;
        measureChildWithMargins(title, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        heightUsed += getMeasuredHeightWithMargins(title);

        widthUsed = 0;
        if (lead.getVisibility() != View.GONE) {
            measureChildWithMargins(lead, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            heightUsed += getMeasuredHeightWithMargins(lead);
        }

        widthUsed = 0;
        // Only the sum of heights matters here, so the separator is counted before the footer row
        // even though onLayout places it from the footer upward.
        measureChildWithMargins(separator, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        heightUsed += getMeasuredHeightWithMargins(separator);

        // Footer children are measured left to right with widthUsed growing, so each gets only the
        // width left by those before it, and a long counter narrows bookmark and share.
        measureChildWithMargins(readTimeIcon, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getMeasuredWidthWithMargins(readTimeIcon);
        measureChildWithMargins(readTime, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getMeasuredWidthWithMargins(readTime);
        measureChildWithMargins(commentsIcon, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getMeasuredWidthWithMargins(commentsIcon);
        measureChildWithMargins(commentsCounter, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getMeasuredWidthWithMargins(commentsCounter);
        measureChildWithMargins(galleryIcon, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getMeasuredWidthWithMargins(galleryIcon);
        measureChildWithMargins(galleryCounter, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getMeasuredWidthWithMargins(galleryCounter);
        measureChildWithMargins(bookmark, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getMeasuredWidthWithMargins(bookmark);
        measureChildWithMargins(share, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getMeasuredWidthWithMargins(share);

        // The footer row's height is share's height with margins, matching how onLayout derives
        // footerTop.
        heightUsed += getMeasuredHeightWithMargins(share);

        if (more.getVisibility() != View.GONE) {
            // more is measured last, after bookmark and share, and gets whatever width the row
            // leaves.
            measureChildWithMargins(more, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        }

        // The bottom separator is measured across the full width by passing 0 instead of the row's
        // widthUsed.
        measureChildWithMargins(bottomSeparator, widthMeasureSpec, 0, heightMeasureSpec, heightUsed);

        heightUsed += getMeasuredHeightWithMargins(bottomSeparator);


            /* Set container measured dimensions */

        final int measuredHeight = heightUsed + getPaddingTop() + getPaddingBottom();
        // Width is the spec's size whatever its mode; height is the bands plus vertical padding.
        setMeasuredDimension(parentWidth, measuredHeight);
    }

    /**
     * getTotalHeight and getWidthWithMargins read laid-out sizes and reflect the current pass only
     * after the view's layout call; the two Measured helpers serve onMeasure.
     */
    public static int getTotalHeight(View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    public static int getMeasuredHeightWithMargins(final View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    public static int getMeasuredWidthWithMargins(final View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    public static int getWidthWithMargins(final View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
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
