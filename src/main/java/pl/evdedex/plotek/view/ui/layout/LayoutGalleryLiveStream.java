/*
 * Lays out a gallery news card by hand rather than through a stock container. The constructors
 * inflate the item layout into this group and keep references to its children. onMeasure measures
 * each child in reading order while adding up the heights of the vertical stack, and onLayout
 * places them. The category row, horizontal separator, title and recycler stack down from the top
 * padding, while the bottom separator, the action row and the separator above it stack up from the
 * bottom edge. The static helpers fold child margins into sizes and positions, so every child they
 * touch must carry MarginLayoutParams.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public class LayoutGalleryLiveStream extends ViewGroup {
    /**
     * Child references filled by bindViews for callers that bind data. onMeasure and onLayout
     * dereference every one of these fields without null checks, so each id looked up in bindViews
     * must exist in the inflated layout.
     */
    public ImageView galleryIcon;
    public RelativeTimeTextView time;
    public TextView galleryCounter;
    public TextView category;
    public TextView title;
    public TextView commentsCounter;
    public TextView contentMarketingLabel;
    public TextView readTime;
    public ImageView clockIcon;
    public ImageView commentsIcon;
    public ImageView shareIcon;
    public ImageView readTimeIcon;
    public ImageView bookmarkIcon;
    public ImageView moreIcon;
    public View horizontalSeparator;
    public View separator;
    public View bottomSeparator;
    public SnappingRecyclerView snappyRecyclerView;

    /**
     * Every constructor calls bindViews right after super, so the children exist before the first
     * measure pass reads these fields.
     */
    public LayoutGalleryLiveStream(Context context) {
        super(context);
        bindViews(context);
    }

    public LayoutGalleryLiveStream(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    public LayoutGalleryLiveStream(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews(context);
    }

    /**
     * Reads the height set by the last layout call, not the measured one. onLayout uses it only on
     * children it has already placed in the same pass. The cast throws if the child's params are
     * not MarginLayoutParams.
     */
    public static int getOuterHeight(View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getHeight() + layoutParams.topMargin
                + layoutParams.bottomMargin;
    }

    /**
     * Measured counterpart of getOuterHeight, for use during onMeasure or for children that
     * onLayout has not placed yet.
     */
    public static int getMeasuredOuterHeight(View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + layoutParams.topMargin
                + layoutParams.bottomMargin;
    }

    public static int getMeasuredOuterWidth(View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + layoutParams.leftMargin
                + layoutParams.rightMargin;
    }

    /**
     * Like getMeasuredOuterWidth but based on the width from the last layout call, so it reflects
     * the position just assigned.
     */
    public static int getOuterWidth(View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getWidth() + layoutParams.leftMargin
                + layoutParams.rightMargin;
    }

    /**
     * Offsets the given corner by the left and top margins only; the right and bottom margins are
     * left to the caller when it computes the next sibling's position. Example: left 16,
     * leftMargin 8 and width 100 give a child spanning 24 to 124.
     */
    public static void layoutWithMargins(View view, int left, int top, int width, int height) {
        final MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        final int l = left + lp.leftMargin;
        final int t = top + lp.topMargin;
        view.layout(l, t, l + width, t + height);
    }

    /**
     * Inflates with attachToRoot set, so the layout's views are added to this group. A second call
     * would attach another full set of children.
     */
    public final void bindViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_gallery_live_stream_item, this, true);

        time = findViewById(R.id.hour);
        category = findViewById(R.id.category);
        contentMarketingLabel = findViewById(R.id.content_marketing_label);
        clockIcon = findViewById(R.id.clock_icon);
        horizontalSeparator = findViewById(R.id.horizontal_separator);
        title = findViewById(R.id.title);
        snappyRecyclerView = findViewById(R.id.snappy_recycler_view);
        separator = findViewById(R.id.separator);
        readTimeIcon = findViewById(R.id.read_time_icon);
        readTime = findViewById(R.id.read_time);
        commentsIcon = findViewById(R.id.comments_icon);
        commentsCounter = findViewById(R.id.comments_counter);
        galleryIcon = findViewById(R.id.gallery_icon);
        galleryCounter = findViewById(R.id.gallery_counter);
        shareIcon = findViewById(R.id.share);
        bottomSeparator = findViewById(R.id.bottom_separator);
        bookmarkIcon = findViewById(R.id.bookmark);
        moreIcon = findViewById(R.id.more);
    }

    /**
     * Returning false shows a child's pressed state at once instead of after the tap delay that
     * scrolling containers use.
     */
    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * Children get MarginLayoutParams so that the casts in the margin helpers succeed.
     */
    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Places children in two stacks. The top one starts at the padded corner; the bottom one is
     * anchored to the padded bottom edge. Both rely on onMeasure having summed the same heights;
     * if the parent assigns a different height, the two stacks drift apart or overlap.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        // The bottom separator, and through it the action row and the separator, are positioned
        // relative to this edge.
        final int parentBottom = getHeight() - getPaddingBottom();

        //place category layout
        layoutWithMargins(category, paddingLeft, paddingTop, category.getMeasuredWidth(), category.getMeasuredHeight());

        //time place
        int time_top = paddingTop;
        // Right-aligns the time inside the padding. Example: width 1080, paddingRight 16 and a
        // 120-wide time with no margins give timeLeft 944, so the time spans 944 to 1064.
        int timeLeft = getWidth() - getMeasuredOuterWidth(time) - getPaddingRight();
        layoutWithMargins(time, timeLeft, time_top, time.getMeasuredWidth(), time.getMeasuredHeight());

        //clock icon place
        //center next time  with clock icon
        int clock_icon_left = timeLeft - getMeasuredOuterWidth(clockIcon);
        // Centers the clock vertically against the time's outer height. A 40-high time and a
        // 24-high clock put the clock 8 below paddingTop.
        int clock_icon_top = paddingTop + (getMeasuredOuterHeight(time) - getMeasuredOuterHeight(clockIcon)) / 2;
        layoutWithMargins(clockIcon, clock_icon_left, clock_icon_top, clockIcon.getMeasuredWidth(), clockIcon.getMeasuredHeight());

        //content marketing label place;
        if (contentMarketingLabel.getVisibility() != GONE) {
            // Positioned from the view's own origin rather than the padded corner, so only its
            // margins move it off (0, 0).
            layoutWithMargins(contentMarketingLabel, 0, 0, contentMarketingLabel.getMeasuredWidth(), contentMarketingLabel.getMeasuredHeight());
        }

        //place horizontal Separator
        int horizontalSep_top = paddingTop + getOuterHeight(category);
        // The offset uses the category's height from the layout call above, so the category must
        // already be placed.
        layoutWithMargins(horizontalSeparator, paddingLeft, horizontalSep_top, horizontalSeparator.getMeasuredWidth(), horizontalSeparator.getMeasuredHeight());

        //place title
        int title_top = horizontalSep_top + getOuterHeight(horizontalSeparator);
        // Each top-stack step reads getOuterHeight of a view placed in the previous step.
        // Reordering these calls would read bounds left over from the previous layout pass.
        layoutWithMargins(title, paddingLeft, title_top, title.getMeasuredWidth(), title.getMeasuredHeight());

        //place recycler view
        final int recycler_top = title_top + getOuterHeight(title);
        // The recycler keeps its measured height; the space under it is not stretched to reach the
        // action row.
        layoutWithMargins(snappyRecyclerView, paddingLeft, recycler_top, snappyRecyclerView.getMeasuredWidth(), snappyRecyclerView.getMeasuredHeight());

        //place bottom Separator
        int bottomSeparatorTop = parentBottom - getMeasuredOuterHeight(bottomSeparator);
        // Sits flush on the padded bottom edge.
        layoutWithMargins(bottomSeparator, paddingLeft, bottomSeparatorTop, bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());

        //place read time
        int readTimeIconTop = bottomSeparatorTop - getMeasuredOuterHeight(shareIcon);
        int readTimeIconLeft = paddingLeft;
        // The row's top is one share-icon outer height above the bottom separator. Each icon is
        // centered against readTime's measured height. Example: a 48-high readTime and a 24-high
        // icon put the icon 12 below the row top.
        int readTimeIconCenterTop = readTimeIconTop + (readTime.getMeasuredHeight() - readTimeIcon.getMeasuredHeight()) / 2;
        layoutWithMargins(readTimeIcon, readTimeIconLeft, readTimeIconCenterTop, readTimeIcon.getMeasuredWidth(), readTimeIcon.getMeasuredHeight());
        // The left-hand items are chained left to right, each starting after the outer width of
        // the one just placed.
        int readTimeLeft = readTimeIconLeft + getOuterWidth(readTimeIcon);
        layoutWithMargins(readTime, readTimeLeft, readTimeIconTop, readTime.getMeasuredWidth(), readTime.getMeasuredHeight());

        //place comments
        int commentIconLeft = readTimeLeft + getOuterWidth(readTime);
        // Centered against readTime's height, like the read-time icon, so all the row's icons
        // share one center line.
        int commentIconCenterTop = readTimeIconTop + (readTime.getMeasuredHeight() - commentsIcon.getMeasuredHeight()) / 2;
        layoutWithMargins(commentsIcon, commentIconLeft, commentIconCenterTop, commentsIcon.getMeasuredWidth(), commentsIcon.getMeasuredHeight());
        int commentsLeft = commentIconLeft + getOuterWidth(commentsIcon);
        layoutWithMargins(commentsCounter, commentsLeft, readTimeIconTop, commentsCounter.getMeasuredWidth(), commentsCounter.getMeasuredHeight());

        //place gallery
        int galleryIconLeft = commentsLeft + getOuterWidth(commentsCounter);
        // Same centering rule as the other icons, again using readTime's height rather than the
        // gallery counter's.
        int galleryIconCenterTop = readTimeIconTop + (readTime.getMeasuredHeight() - galleryIcon.getMeasuredHeight()) / 2;
        layoutWithMargins(galleryIcon, galleryIconLeft, galleryIconCenterTop, galleryIcon.getMeasuredWidth(), galleryIcon.getMeasuredHeight());
        int galleryLeft = galleryIconLeft + getOuterWidth(galleryIcon);
        layoutWithMargins(galleryCounter, galleryLeft, readTimeIconTop, galleryCounter.getMeasuredWidth(), galleryCounter.getMeasuredHeight());

        //place more icon
        int moreIconTop = readTimeIconTop;
        // The right-hand items are chained right to left from the padded right edge. Example:
        // width 1080, paddingRight 16 and 48-wide icons without margins put the more icon at
        // 968–1016, the share icon at 920–968 and the bookmark icon at 872–920.
        int shareIconLeft = getWidth() - getPaddingRight();
        MarginLayoutParams shareLayoutParams;
        // When the more icon is GONE, the share icon moves up to the padded right edge.
        if (moreIcon.getVisibility() != GONE) {
            shareLayoutParams = (MarginLayoutParams) moreIcon.getLayoutParams();
            layoutWithMargins(moreIcon, shareIconLeft - moreIcon.getMeasuredWidth() - shareLayoutParams.rightMargin, moreIconTop, moreIcon.getMeasuredWidth(), moreIcon.getMeasuredHeight());
            // The running right edge moves left by the more icon's outer width, using the width
            // just assigned by layout.
            shareIconLeft = shareIconLeft - getOuterWidth(moreIcon);
            // On both branches shareLayoutParams ends up holding the share icon's params, which
            // the share placement below needs.
            shareLayoutParams = (MarginLayoutParams) shareIcon.getLayoutParams();
        } else
            shareLayoutParams = (MarginLayoutParams) shareIcon.getLayoutParams();

        //place share icon
        layoutWithMargins(shareIcon, shareIconLeft - shareIcon.getMeasuredWidth() - shareLayoutParams.rightMargin, moreIconTop, shareIcon.getMeasuredWidth(), shareIcon.getMeasuredHeight());

        //place bookmark icon
        int bookmarkLeft = shareIconLeft - getOuterWidth(shareIcon);
        // The bookmark sits left of the share icon, whose laid-out outer width sets bookmarkLeft.
        layoutWithMargins(bookmarkIcon, bookmarkLeft - bookmarkIcon.getMeasuredWidth() - ((MarginLayoutParams) bookmarkIcon.getLayoutParams()).rightMargin, moreIconTop, bookmarkIcon.getMeasuredWidth(), bookmarkIcon.getMeasuredHeight());


        //place Separator
        int separator_top = readTimeIconTop - getMeasuredOuterHeight(separator);
        // Placed directly above the action row, matching the order onMeasure uses to count its
        // height.
        layoutWithMargins(separator, paddingLeft, separator_top, separator.getMeasuredWidth(), separator.getMeasuredHeight());
    }

    /**
     * Measures children in the same order onLayout stacks them. top and left carry the space
     * already taken by earlier siblings.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the spec size whatever the spec mode, so the card always claims the full
        // offered width.
        final int width = MeasureSpec.getSize(widthMeasureSpec);

        //measure category layout
        int top = 0;
        int left = 0;
        // measureChildWithMargins adds this group's padding and the child's margins by itself, so
        // top and left only count earlier siblings.
        measureChildWithMargins(category, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure clock and time
        top = top + getMeasuredOuterHeight(category);
        left = left + getMeasuredOuterWidth(category);
        // The clock and time are measured with the category's outer width already used, leaving
        // them the rest of the first row.
        measureChildWithMargins(clockIcon, widthMeasureSpec, left, heightMeasureSpec, top);
        left = left + getMeasuredOuterWidth(clockIcon);
        measureChildWithMargins(time, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure content marketing label
        if (contentMarketingLabel.getVisibility() != GONE) {
            // The label is measured but does not advance top, matching onLayout placing it on top
            // of other content.
            left = 0;
            measureChildWithMargins(contentMarketingLabel, widthMeasureSpec, left, heightMeasureSpec, top);
        }

        //measure horizontal separator
        left = 0;
        measureChildWithMargins(horizontalSeparator, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure title
        top = top + getMeasuredOuterHeight(horizontalSeparator);
        measureChildWithMargins(title, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure recycler view
        top = top + getMeasuredOuterHeight(title);
        measureChildWithMargins(snappyRecyclerView, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure separator
        top = top + getMeasuredOuterHeight(snappyRecyclerView);
        measureChildWithMargins(separator, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure readTime
        top = top + getMeasuredOuterHeight(separator);
        // Widths accumulate along the action row, so each later item gets less room. Example:
        // width 1080 with no padding and a 32-wide read-time icon leaves readTime at most 1048.
        measureChildWithMargins(readTimeIcon, widthMeasureSpec, left, heightMeasureSpec, top);
        left = left + getMeasuredOuterWidth(readTimeIcon);
        measureChildWithMargins(readTime, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure comments
        left = left + getMeasuredOuterWidth(readTime);
        measureChildWithMargins(commentsIcon, widthMeasureSpec, left, heightMeasureSpec, top);
        left = left + getMeasuredOuterWidth(commentsIcon);
        measureChildWithMargins(commentsCounter, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure gallery
        left = left + getMeasuredOuterWidth(commentsCounter);
        measureChildWithMargins(galleryIcon, widthMeasureSpec, left, heightMeasureSpec, top);
        left = left + getMeasuredOuterWidth(galleryIcon);
        measureChildWithMargins(galleryCounter, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure bookmark
        left = left + getMeasuredOuterWidth(galleryCounter);
        measureChildWithMargins(bookmarkIcon, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure share
        left = left + getMeasuredOuterWidth(bookmarkIcon);
        measureChildWithMargins(shareIcon, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure more
        top = top + getMeasuredOuterHeight(shareIcon);
        // The action row adds only the share icon's outer height to the total, which matches
        // onLayout placing the row one share-icon height above the bottom separator.
        if (moreIcon.getVisibility() != GONE) {
            left = left + getMeasuredOuterWidth(shareIcon);
            measureChildWithMargins(moreIcon, widthMeasureSpec, left, heightMeasureSpec, top);
        }
        //measure bottom separator
        left = 0;
        // The bottom separator gets the full width again, since left is reset to zero.
        measureChildWithMargins(bottomSeparator, widthMeasureSpec, left, heightMeasureSpec, top);

        // The total is the sum of the stacked outer heights. Example: 40 + 1 + 80 + 300 + 1 + 48 +
        // 8 = 478 for category through bottom separator; with padding 16 top and bottom the card
        // is 510 high.
        top = top + getMeasuredOuterHeight(bottomSeparator);
        top = top + getPaddingTop();

        // heightMeasureSpec is not consulted for the final height, so an exact height from the
        // parent is not honored here.
        setMeasuredDimension(
                width,
                top + getPaddingBottom()
        );
    }
}
