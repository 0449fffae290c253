/*
 * Lays out one live-stream list item as a ViewGroup that inflates its children into itself and
 * positions each one by hand. The constructors call initViews, which binds the public child fields
 * that callers fill and that onMeasure and onLayout read. onMeasure walks the children from top to
 * bottom, passing the width and height used so far to measureChildWithMargins. It reports the
 * spec's width and a height equal to the stacked rows plus vertical padding. onLayout places the
 * header, media and text from the top down, and the action row and separators from the bottom up,
 * using MarginLayoutParams that the generateLayoutParams overrides supply.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;

public class LayoutBaseLiveStream extends ViewGroup {

    /**
     * The category label text view
     */
    public TextView category;

    /**
     * The content marketing label
     */
    public TextView contentMarketingLabel;

    /**
     * Details of posting: clock icon and time
     * @R.id.clock_icon
     * @R.id.hour
     */
    public ImageView clockIcon;
    public RelativeTimeTextView time;

    /**
     * This view works as separator in case the <b>@R.id.photo</b> is absent, please see for details
     * {@link #onLayout(boolean, int, int, int, int)}
     */
    public View horizontalSeparator;

    /**
     * The article's title view
     * +---------+
     * @R.id.title
     */
    public TextView title;

    /**
     * The article's photo
     * +---------+
     * @R.id.photo
     */
    public SimpleDraweeView photo;

    /**
     * The article's lead text or list of bullets, one of them is shown
     * +---------+
      @R.id.lead
     or
      @R.id.bullet_lead
     */
    public TextView lead;
    public LinearLayout bulletLead;

    /**
     * Separator isolating bookmark, more, etc. buttons from  other elements
     * @R.id.separator
     */
    public View separator;

    /**
     * Details: read time icon, read time, comments icon, comments number, gallery icon
     * and gallery counter
     * @R.id.read_time_icon,
     * @R.id.read_time,
     * @R.id.comments_icon,
     * @R.id.comments_counter,
     * @R.id.gallery_icon,
     * @R.id.gallery_counter
     */
    public ImageView readTimeIcon;
    public TextView readTime;
    public ImageView commentsIcon;
    public TextView commentsCounter;
    public ImageView galleryIcon;
    public TextView galleryCounter;

    /**
     * Action buttons: share, bookmark and more
     * @R.id.share
     * @R.id.bookmark
     * @R.id.more
     */
    public ImageView share;
    /**
     * Full-width line that onLayout anchors to the bottom padding edge; the action row is stacked
     * directly above it.
     */
    public View bottomSeparator;
    public ImageView bookmark;
    public ImageView more;

    public LayoutBaseLiveStream(Context context) {
        super(context);
        initViews(context);
    }

    public LayoutBaseLiveStream(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutBaseLiveStream(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Inflates with attachToRoot true, so the XML children become direct children of this group
     * and get their params from generateLayoutParams(AttributeSet). Each id looked up here must
     * exist in that layout, because onMeasure and onLayout use every field without null checks.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_base_live_stream_item, this, true);

        time = (RelativeTimeTextView) findViewById(R.id.hour);
        category = (TextView) findViewById(R.id.category);
        contentMarketingLabel = (TextView) findViewById(R.id.content_marketing_label);

        clockIcon = (ImageView) findViewById(R.id.clock_icon);
        horizontalSeparator = findViewById(R.id.horizontal_separator);

        title = (TextView) findViewById(R.id.title);

        photo = (SimpleDraweeView) findViewById(R.id.photo);

        lead = (TextView) findViewById(R.id.lead);
        bulletLead = (LinearLayout) findViewById(R.id.bullet_lead);

        separator = findViewById(R.id.separator);

        readTimeIcon = (ImageView) findViewById(R.id.read_time_icon);
        readTime = (TextView) findViewById(R.id.read_time);

        commentsIcon = (ImageView) findViewById(R.id.comments_icon);
        commentsCounter = (TextView) findViewById(R.id.comments_counter);

        galleryIcon = (ImageView) findViewById(R.id.gallery_icon);
        galleryCounter = (TextView) findViewById(R.id.gallery_counter);

        share = (ImageView) findViewById(R.id.share);
        bottomSeparator = findViewById(R.id.bottom_separator);

        bookmark = (ImageView) findViewById(R.id.bookmark);
        more = (ImageView) findViewById(R.id.more);

    }

    /**
     * Returning false lets children show their pressed state at once, without the tap delay the
     * framework applies inside scrolling containers.
     */
    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * Children added without params also get MarginLayoutParams, so the casts in the helpers below
     * hold for them too.
     */
    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    /**
     * The inflater calls this for each XML child, so the layout_margin attributes are read into
     * MarginLayoutParams, which every helper below casts to.
     */
    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(this.getContext(), attrs);
    }

    /**
     * Measures children in reading order, growing x within a row and y across rows and passing
     * both as widthUsed and heightUsed, so each child is offered the spec size minus what lies
     * before it. The width reported is the spec's size whatever its mode. The height is the sum of
     * the row heights plus top and bottom padding.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;

        int x = 0;
        int y = 0;

        measureChildWithMargins(category, widthMeasureSpec, x, heightMeasureSpec, y);
        // The header row's height is taken from the category alone, and it is added before the
        // clock icon and time are measured, so those two are offered that much less height.
        y += getMeasuredOuterHeight(category);
        x += getMeasuredOuterWidth(category);

        measureChildWithMargins(clockIcon, widthMeasureSpec, x, heightMeasureSpec, y);
        x += getMeasuredOuterWidth(clockIcon);

        measureChildWithMargins(time, widthMeasureSpec, x, heightMeasureSpec, y);

        // The label gets the full width (widthUsed 0) and adds no height, because onLayout draws
        // it over the top-left corner rather than in a row of its own.
        if(contentMarketingLabel.getVisibility() != GONE) {
            measureChildWithMargins(contentMarketingLabel, widthMeasureSpec, 0, heightMeasureSpec, y);
        }

        // Exactly one of the photo or horizontalSeparator fills this row; the separator takes the
        // place of the photo when the photo is GONE.
        if(photo.getVisibility() != GONE) {
            measureChildWithMargins(photo, widthMeasureSpec, 0, heightMeasureSpec, y);
            y += getMeasuredOuterHeight(photo);

        } else {
            measureChildWithMargins(horizontalSeparator, widthMeasureSpec, 0, heightMeasureSpec, y);
            y += getMeasuredOuterHeight(horizontalSeparator);

        }

        measureChildWithMargins(title, widthMeasureSpec, 0, heightMeasureSpec, y);
        y += getMeasuredOuterHeight(title);

        // The lead wins when both are visible; if both are GONE this row adds no height.
        if(lead.getVisibility() != GONE){
            measureChildWithMargins(lead, widthMeasureSpec, 0, heightMeasureSpec, y);
            y += getMeasuredOuterHeight(lead);
        } else if(bulletLead.getVisibility() != GONE){
            measureChildWithMargins(bulletLead, widthMeasureSpec, 0, heightMeasureSpec, y);
            y += getMeasuredOuterHeight(bulletLead);
        }

        measureChildWithMargins(separator, widthMeasureSpec, 0, heightMeasureSpec, y);
        y += getMeasuredOuterHeight(separator);

        // The action row starts again at the left edge, so x is reset to the icon's outer width;
        // it then keeps growing so each item is offered only the width still to its right.
        measureChildWithMargins(readTimeIcon, widthMeasureSpec, 0, heightMeasureSpec, y);
        x = getMeasuredOuterWidth(readTimeIcon);

        measureChildWithMargins(readTime, widthMeasureSpec, x, heightMeasureSpec, y);
        x += getMeasuredOuterWidth(readTime);

        measureChildWithMargins(commentsIcon, widthMeasureSpec, x, heightMeasureSpec, y);
        x += getMeasuredOuterWidth(commentsIcon);

        measureChildWithMargins(commentsCounter, widthMeasureSpec, x, heightMeasureSpec, y);
        x += getMeasuredOuterWidth(commentsCounter);

        measureChildWithMargins(galleryIcon, widthMeasureSpec, x, heightMeasureSpec, y);
        x += getMeasuredOuterWidth(galleryIcon);

        measureChildWithMargins(galleryCounter, widthMeasureSpec, x, heightMeasureSpec, y);
        x += getMeasuredOuterWidth(galleryCounter);

        measureChildWithMargins(bookmark, widthMeasureSpec, x, heightMeasureSpec, y);
        x += getMeasuredOuterWidth(bookmark);

        measureChildWithMargins(share, widthMeasureSpec, x, heightMeasureSpec, y);

        // The action row's height comes from the share button only, so a taller read-time text or
        // counter is not counted.
        y += getMeasuredOuterHeight(share);

        // more is measured only when visible, after share's width has been added to x.
        if(more.getVisibility() != GONE) {
            x += getMeasuredOuterWidth(share);
            measureChildWithMargins(more, widthMeasureSpec, x, heightMeasureSpec, y);
        }

        measureChildWithMargins(bottomSeparator, widthMeasureSpec, 0, heightMeasureSpec, y);
        y += getMeasuredOuterHeight(bottomSeparator);

        // For example, rows of 40, 300, 60, 80, 1, 48 and 1 px sum to 530, and top and bottom
        // padding of 16 each give 562.
        contentHeight += y;
        contentHeight += getPaddingTop();
        contentHeight += getPaddingBottom();

        setMeasuredDimension(contentWidth, contentHeight);
    }

    /**
     * Places children at their measured sizes. Header, media, title and lead flow down from the
     * top padding, while the bottom separator, the action row and the separator above it are
     * anchored to the bottom padding edge. Any extra height the parent grants therefore shows as a
     * gap between the lead and the separator. getOuterHeight and getOuterWidth read laid-out
     * sizes, so each is called only after layoutWithMargins has placed that view in this pass.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = this.getPaddingLeft();
        int y = this.getPaddingTop();

        int bottom = this.getHeight() - this.getPaddingBottom();

        layoutWithMargins(category, x, y);
        y += getOuterHeight(category);

        // time and clock icon share the first line with the category, aligned right
        x = this.getWidth() - getMeasuredOuterWidth(time) - this.getPaddingRight();
        layoutWithMargins(time, x, this.getPaddingTop());

        // The clock icon sits just left of the time and is centred on it. With a width of 1080,
        // right padding of 32 and a time outer width of 120, the time starts at 928 and the icon
        // at 928 minus its outer width. A time 40 high and an icon 24 high give an offset of
        // (40-24)/2 = 8.
        x -= getMeasuredOuterWidth(clockIcon);
        int verticalOffset = (getMeasuredOuterHeight(time)
                - getMeasuredOuterHeight(clockIcon)) / 2;
        layoutWithMargins(clockIcon, x, this.getPaddingTop() + verticalOffset);

        x = this.getPaddingLeft();

        if(contentMarketingLabel.getVisibility() != GONE) {
            // Placed at the group's origin plus its margins, ignoring padding, which is why
            // onMeasure reserves no row for it.
            layoutWithMargins(contentMarketingLabel, 0, 0);
        }

        if(photo.getVisibility() != GONE) {
            layoutWithMargins(photo, x, y);
            y += getOuterHeight(photo);
        } else {
            layoutWithMargins(horizontalSeparator, x, y);
            y += getOuterHeight(horizontalSeparator);
        }

        layoutWithMargins(title, x, y);
        y += getOuterHeight(title);

        if(lead.getVisibility() != GONE) {
            layoutWithMargins(lead, x, y);
        } else if(bulletLead.getVisibility() != GONE) {
            layoutWithMargins(bulletLead, x, y);
        }

        // From here rows are placed bottom-up: the bottom separator ends at the bottom padding
        // edge, and the action row sits above it, using the share button's outer height as the row
        // height.
        y = bottom - getMeasuredOuterHeight(bottomSeparator);
        layoutWithMargins(bottomSeparator, x, y);

        y = y - getMeasuredOuterHeight(share);
        // Icons are centred on the read-time text: with readTime 36 high and an icon 24 high, each
        // icon drops (36-24)/2 = 6, while the text items share the row's top.
        verticalOffset = (readTime.getMeasuredHeight()
                - readTimeIcon.getMeasuredHeight()) / 2;
        layoutWithMargins(readTimeIcon, x, y + verticalOffset);

        x += getOuterWidth(readTimeIcon);
        layoutWithMargins(readTime, x, y);

        x += getOuterWidth(readTime);
        verticalOffset = (readTime.getMeasuredHeight()
                - commentsIcon.getMeasuredHeight()) / 2;
        layoutWithMargins(commentsIcon, x, y + verticalOffset);

        x += getOuterWidth(commentsIcon);
        layoutWithMargins(commentsCounter, x, y);

        x += getOuterWidth(commentsCounter);
        verticalOffset = (readTime.getMeasuredHeight()
                - galleryIcon.getMeasuredHeight()) / 2;
        layoutWithMargins(galleryIcon, x, y + verticalOffset);

        x += getOuterWidth(galleryIcon);
        layoutWithMargins(galleryCounter, x, y);

        ViewGroup.MarginLayoutParams layout;
        // The right-hand buttons go right to left from the inner right edge. Each left is x minus
        // the measured width minus the right margin; layoutWithMargins then adds the left margin,
        // and x moves left by the outer width. With x = 1048 and a 48 px more button with an 8 px
        // right margin, more starts at 992 and x becomes 992 for share.
        x = this.getWidth() - this.getPaddingRight();
        // When more is GONE, share takes the rightmost slot; bookmark is placed to the left of
        // share in both cases.
        if(more.getVisibility() != GONE) {
            layout = (ViewGroup.MarginLayoutParams) more.getLayoutParams();
            layoutWithMargins(more, x - more.getMeasuredWidth() - layout.rightMargin, y);
            x -= getOuterWidth(more);
            layout = (ViewGroup.MarginLayoutParams) share.getLayoutParams();
        } else {
            layout = (ViewGroup.MarginLayoutParams) share.getLayoutParams();
        }
        layoutWithMargins(share, x - share.getMeasuredWidth() - layout.rightMargin, y);

        x -= getOuterWidth(share);
        layout = (ViewGroup.MarginLayoutParams) bookmark.getLayoutParams();
        layoutWithMargins(bookmark, x - bookmark.getMeasuredWidth() - layout.rightMargin, y);

        // The upper separator sits directly above the action row, aligned to the left padding, and
        // its measured outer height sets how far above the row it starts.
        y -= getMeasuredOuterHeight(separator);
        layoutWithMargins(separator, this.getPaddingLeft(), y);
    }

    //<editor-fold desc="Measure and layout helpers">
    public static int getMeasuredOuterHeight(View view) {
        // Measured height plus the vertical margins: the space a child takes in a column, valid
        // once it has been measured.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    /**
     * Measured width plus the horizontal margins, used by onMeasure as widthUsed and by onLayout
     * for right alignment.
     */
    public static int getMeasuredOuterWidth(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    /**
     * Reads the height from the view's last layout call rather than its measurement, so it
     * reflects this pass only after that view has been laid out.
     */
    public static int getOuterHeight(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getHeight() + params.topMargin + params.bottomMargin;
    }

    public static int getOuterWidth(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getWidth() + params.leftMargin + params.rightMargin;
    }

    /**
     * Lays the view out at exactly its measured size.
     */
    private static void layoutWithMargins(View view, int left, int top) {
        layoutWithMargins(view, left, top, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Shifts the given corner by the left and top margins, so left and top mark the outer edge of
     * the margin box; right and bottom margins are not applied here, and callers subtract them
     * when computing left.
     */
    public static void layoutWithMargins(View view, int left, int top, int width, int height) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        int actualLeft = left + params.leftMargin;
        int actualTop = top + params.topMargin;

        view.layout(actualLeft, actualTop, actualLeft + width, actualTop + height);
    }
    //</editor-fold>
}
