/*
 * Lays out a video list card by hand. The views are inflated into this group, kept in public
 * fields and placed by fixed rules rather than by XML layout logic. onMeasure walks the children
 * in a set order, narrowing the remaining width along each row and adding one height per row. The
 * card is therefore as tall as the header, photo, title, separator, action row and bottom
 * separator plus padding. onLayout then stacks the upper rows down from the top and the lower rows
 * up from the bottom. Each child that is measured must carry MarginLayoutParams, because every
 * helper casts to that type.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;

public class LayoutVideoLiveStream extends ViewGroup {

    public TextView category;

    public RelativeTimeTextView hour;
    public ImageView clockIcon;

    public TextView title;

    public SimpleDraweeView photo;
    /**
     * Laid out over the photo using the photo's measured size, not its own.
     */
    public RelativeLayout videoPlayer;
    public ImageView playIcon;

    public View separator;

    public ImageView readTimeIcon;
    public TextView readTime;
    public ImageView commentsIcon;
    public TextView commentsCounter;
    public ImageView galleryIcon;
    public TextView galleryCounter;
    public ImageView share;

    public View bottomSeparator;

    /**
     * Measured only when not GONE and never adds height; it is placed at the view's top-left
     * corner plus its margins, ignoring padding.
     */
    public TextView contentMarketingLabel;

    public ImageView bookmark;
    public ImageView more;

    //region Constructors
    public LayoutVideoLiveStream(Context context) {
        super(context);
        // Each constructor inflates the children right after super, so the fields are set before
        // the first measure pass, which dereferences them without null checks.
        initViews(context);
    }

    public LayoutVideoLiveStream(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutVideoLiveStream(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views are added under this group, then
     * binds each field by id. A field whose id is missing from the layout stays null and makes the
     * first measure pass throw.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_video_live_stream_item, this, true);

        this.hour = (RelativeTimeTextView) findViewById(R.id.hour);
        this.contentMarketingLabel = (TextView) findViewById(R.id.content_marketing_label);
        this.category = (TextView) findViewById(R.id.category);

        this.clockIcon = (ImageView) findViewById(R.id.clock_icon);

        this.title = (TextView) findViewById(R.id.title);

        this.photo = (SimpleDraweeView) findViewById(R.id.photo);

        this.videoPlayer = (RelativeLayout) findViewById(R.id.videoPlayer);

        this.playIcon = (ImageView) findViewById(R.id.play_icon);

        this.separator = findViewById(R.id.separator);

        this.readTimeIcon = (ImageView) findViewById(R.id.read_time_icon);

        this.readTime = (TextView) findViewById(R.id.read_time);
        this.commentsIcon = (ImageView) findViewById(R.id.comments_icon);

        this.commentsCounter = (TextView) findViewById(R.id.comments_counter);
        this.galleryIcon = (ImageView) findViewById(R.id.gallery_icon);

        this.galleryCounter = (TextView) findViewById(R.id.gallery_counter);
        this.share = (ImageView) findViewById(R.id.share);

        this.bottomSeparator = findViewById(R.id.bottom_separator);

        this.bookmark = (ImageView) findViewById(R.id.bookmark);

        this.more = (ImageView) findViewById(R.id.more);
    }
    //endregion

    @Override
    public final boolean shouldDelayChildPressedState() {
        // Returning false tells the framework this group does not scroll, so children show their
        // pressed state at once instead of after the tap delay.
        return false;
    }

    //region LayoutParamsGenerators

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        // Default params are MarginLayoutParams with WRAP_CONTENT both ways, so the margin
        // helpers' casts also hold for children added without params.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Params built from XML attributes are MarginLayoutParams too, so margins declared in the
        // inflated layout reach measureChildWithMargins and layoutChild.
        return new MarginLayoutParams(getContext(), attrs);
    }
    //endregion

    //region LayoutMeasuringHelpers

    public static int getHeightWithMargins(View view) {
        // Measured height plus vertical margins, valid once the child has been measured in this
        // pass. Example: 24 px tall with an 8 px top and a 4 px bottom margin gives 36.
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    public static int getWidthWithMargins(View view) {
        MarginLayoutParams lp = (MarginLayoutParams)view.getLayoutParams();
        return view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    /**
     * Uses getWidth, the size from the child's last layout call, not its measured width, so the
     * value is only current for a child already laid out in this pass.
     */
    public static int getLaidOutWidthWithMargins(View view) {
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        return view.getWidth() + lp.leftMargin + lp.rightMargin;
    }
    //endregion

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The card always takes the full size of the width spec, whatever its mode; only the
        // height is computed.
        int widthMeasureSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int widthUsed = 0;
        int heightUsed = 0;

        // Header row: category is measured against the full width, then the clock icon and hour
        // get what is left after it. Only category's height counts for the row. It is added before
        // the clock and hour are measured, so their available height is already reduced by it.
        measureChildWithMargins(category, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        heightUsed += getHeightWithMargins(category);
        widthUsed += getWidthWithMargins(category);

        measureChildWithMargins(clockIcon, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getWidthWithMargins(clockIcon);

        measureChildWithMargins(hour, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);

        if (contentMarketingLabel.getVisibility() != View.GONE ) {
            // Measured at full width and adds no height, since it is placed over the top-left
            // corner rather than in a row of its own.
            measureChildWithMargins(contentMarketingLabel, widthMeasureSpec, 0, heightMeasureSpec, heightUsed);
        }

        // Photo and video player both get the full width. Only the photo's height advances
        // heightUsed because the player occupies the same box.
        measureChildWithMargins(photo, widthMeasureSpec, 0, heightMeasureSpec, heightUsed);
        measureChildWithMargins(videoPlayer, widthMeasureSpec, 0, heightMeasureSpec, heightUsed);
        heightUsed += getHeightWithMargins(photo);

        // The play icon sits on top of the photo, so its height is not added.
        measureChildWithMargins(playIcon, widthMeasureSpec, 0, heightMeasureSpec, heightUsed);

        measureChildWithMargins(title, widthMeasureSpec, 0, heightMeasureSpec, heightUsed);
        heightUsed += getHeightWithMargins(title);

        measureChildWithMargins(separator, widthMeasureSpec, 0, heightMeasureSpec, heightUsed);
        heightUsed += getHeightWithMargins(separator);

        // Action row: the width restarts at zero and each item is measured in what the earlier
        // ones left. The measuring order differs from the on-screen order on the right side, where
        // bookmark ends up left of share.
        widthUsed = 0;

        measureChildWithMargins(readTimeIcon, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getWidthWithMargins(readTimeIcon);

        measureChildWithMargins(readTime, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getWidthWithMargins(readTime);

        measureChildWithMargins(commentsIcon, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getWidthWithMargins(commentsIcon);

        measureChildWithMargins(commentsCounter, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getWidthWithMargins(commentsCounter);

        measureChildWithMargins(galleryIcon, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getWidthWithMargins(galleryIcon);

        measureChildWithMargins(galleryCounter, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getWidthWithMargins(galleryCounter);

        measureChildWithMargins(bookmark, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += getWidthWithMargins(bookmark);

        measureChildWithMargins(share, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        // Share's height alone stands for the whole action row; taller items in the row are not
        // counted.
        heightUsed += getHeightWithMargins(share);

        if (more.getVisibility() != View.GONE) {
            // Share's width joins widthUsed only when more is shown, because more is the one item
            // measured after it.
            widthUsed += getWidthWithMargins(share);
            measureChildWithMargins(more, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        }

        measureChildWithMargins(bottomSeparator, widthMeasureSpec, 0, heightMeasureSpec, heightUsed);
        heightUsed += getHeightWithMargins(bottomSeparator);

        // Example: category 40, photo 200, title 60, separator 1, share 48 and bottom separator 1,
        // with 16 px top and bottom padding, give a height of 382.
        heightUsed += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(widthMeasureSpecSize, heightUsed);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int offsetTop;
        int offsetLeft;

        // The content box after padding. Upper rows are placed down from paddingTop and lower rows
        // up from availableHeight + paddingTop, so any extra height given to the card ends up
        // between the title and the separator.
        int availableWidth = getWidth() - paddingLeft - paddingRight;
        int availableHeight = getHeight() - paddingBottom - paddingTop;

        layoutChild(category, paddingLeft, paddingTop, category.getMeasuredWidth(), category.getMeasuredHeight());

        offsetTop = paddingTop;
        offsetTop += getHeightWithMargins(category);
        // Right-aligns hour to the content's right edge minus its width and margins; layoutChild
        // then adds back its left margin. Example: a 400 px width with 16 px side padding leaves
        // 368, so an 80 px hour without margins starts at 304.
        offsetLeft = availableWidth + paddingLeft - getWidthWithMargins(hour);

        layoutChild(hour, offsetLeft, paddingTop, hour.getMeasuredWidth(), hour.getMeasuredHeight());
        offsetLeft -= getWidthWithMargins(clockIcon);
        // The clock icon goes directly left of hour and is centred on hour's height: a 24 px hour
        // and a 16 px icon without margins give a top of paddingTop + 4.
        layoutChild(clockIcon, offsetLeft, paddingTop + (getHeightWithMargins(hour) - getHeightWithMargins(clockIcon)) / 2, clockIcon.getMeasuredWidth(), clockIcon.getMeasuredHeight());

        if (contentMarketingLabel.getVisibility() != View.GONE) {
            layoutChild(contentMarketingLabel, 0, 0, contentMarketingLabel.getMeasuredWidth(), contentMarketingLabel.getMeasuredHeight());
        }

        layoutChild(photo, paddingLeft, offsetTop, photo.getMeasuredWidth(), photo.getMeasuredHeight());
        // The player is given the photo's measured width and height so it covers the photo
        // exactly.
        layoutChild(videoPlayer, paddingLeft, offsetTop, photo.getMeasuredWidth(), photo.getMeasuredHeight());
        // Centred on the photo's size. For example, a 360×200 photo and a 48 px icon give a left
        // of 156 past the photo's left edge and a top of offsetTop + 76.
        layoutChild(playIcon, paddingLeft + ((MarginLayoutParams) photo.getLayoutParams()).leftMargin + (photo.getMeasuredWidth() - playIcon.getMeasuredWidth())/2, offsetTop + (photo.getMeasuredHeight() - playIcon.getMeasuredHeight())/2, playIcon.getMeasuredWidth(), playIcon.getMeasuredHeight());

        offsetTop += getHeightWithMargins(photo);

        layoutChild(title, paddingLeft, offsetTop, title.getMeasuredWidth(), title.getMeasuredHeight());
        // Switches to bottom-up placement: offsetTop becomes the bottom of the content area, and
        // each lower row's height is subtracted before that row is placed.
        offsetTop = availableHeight + paddingTop;

        offsetTop -= getHeightWithMargins(bottomSeparator);
        layoutChild(bottomSeparator, paddingLeft, offsetTop, bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());

        // The action row's top is derived from share's height with margins.
        offsetTop -= getHeightWithMargins(share);
        offsetLeft = paddingLeft;

        // In the left cluster each icon is centred on readTime's measured height while texts start
        // at the row top. Example: a 20 px readTime and a 12 px icon put the icon 4 px below the
        // row top.
        layoutChild(readTimeIcon, offsetLeft, offsetTop + (readTime.getMeasuredHeight() - readTimeIcon.getMeasuredHeight())/2, readTimeIcon.getMeasuredWidth(), readTimeIcon.getMeasuredHeight());
        // Advances by the width the child was just given in layoutChild; this must follow that
        // call, or getWidth would still hold the previous pass's width.
        offsetLeft += getLaidOutWidthWithMargins(readTimeIcon);

        layoutChild(readTime, offsetLeft, offsetTop, readTime.getMeasuredWidth(), readTime.getMeasuredHeight());
        offsetLeft += getLaidOutWidthWithMargins(readTime);

        layoutChild(commentsIcon, offsetLeft, offsetTop + (readTime.getMeasuredHeight() - commentsIcon.getMeasuredHeight())/2, commentsIcon.getMeasuredWidth(), commentsIcon.getMeasuredHeight());
        offsetLeft += getLaidOutWidthWithMargins(commentsIcon);

        layoutChild(commentsCounter, offsetLeft, offsetTop, commentsCounter.getMeasuredWidth(), commentsCounter.getMeasuredHeight());
        offsetLeft += getLaidOutWidthWithMargins(commentsCounter);

        layoutChild(galleryIcon, offsetLeft, offsetTop + (readTime.getMeasuredHeight() - galleryIcon.getMeasuredHeight())/2, galleryIcon.getMeasuredWidth(), galleryIcon.getMeasuredHeight());
        offsetLeft += getLaidOutWidthWithMargins(galleryIcon);

        layoutChild(galleryCounter, offsetLeft, offsetTop, galleryCounter.getMeasuredWidth(), galleryCounter.getMeasuredHeight());
        // The right cluster is placed right to left from the content's right edge. Each child's
        // right edge sits at offsetLeft minus its own right margin, and offsetLeft then moves past
        // the child's laid-out width and margins.
        offsetLeft = availableWidth + paddingLeft;

        MarginLayoutParams lp;

        if (more.getVisibility() != View.GONE) {
            lp = (MarginLayoutParams) more.getLayoutParams();

            layoutChild(more, offsetLeft - more.getMeasuredWidth() - lp.rightMargin, offsetTop, more.getMeasuredWidth(), more.getMeasuredHeight());
            offsetLeft -= getLaidOutWidthWithMargins(more);
        }
        lp = (MarginLayoutParams) share.getLayoutParams();

        layoutChild(share, offsetLeft - share.getMeasuredWidth() - lp.rightMargin, offsetTop, share.getMeasuredWidth(), share.getMeasuredHeight());
        offsetLeft -= getLaidOutWidthWithMargins(share);

        // The bookmark sits directly left of share, its own right margin subtracted like theirs.
        lp = (MarginLayoutParams) bookmark.getLayoutParams();
        layoutChild(bookmark, offsetLeft - bookmark.getMeasuredWidth() - lp.rightMargin, offsetTop, bookmark.getMeasuredWidth(), bookmark.getMeasuredHeight());
        // The separator sits directly above the action row, measured from that row's top, not from
        // below the title.
        offsetTop -= getHeightWithMargins(separator);

        layoutChild(separator, paddingLeft, offsetTop, separator.getMeasuredWidth(), separator.getMeasuredHeight());
    }

    /**
     * Positions a child at the given origin plus its left and top margins, using the size passed
     * in. That size need not be the child's own measured size: the video player is given the
     * photo's. Right and bottom margins are not applied here, so right-aligning callers subtract
     * them themselves.
     */
    public static void layoutChild(View child, int left, int top, int measuredWidth, int measuredHeight) {
        MarginLayoutParams lp = (MarginLayoutParams)child.getLayoutParams();
        left += lp.leftMargin;
        top += lp.topMargin;
        // Place the child at the given position, shifted by its left and top margins
        child.layout(left, top, left + measuredWidth, top + measuredHeight);
    }
}
