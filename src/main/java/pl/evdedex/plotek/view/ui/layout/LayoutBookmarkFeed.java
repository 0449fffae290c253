/*
 * Lays out one bookmarked-article row: an optional photo on the left, then a column with category,
 * title and a clock-and-time line. A more button sits at the right edge and a full-width separator
 * runs underneath. initViews inflates and binds the children. onMeasure offers the text the width
 * left beside the photo and takes the row height from the photo when it is shown, or from the
 * three text lines when it is GONE. onLayout anchors the more button and the separator to that
 * same height.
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
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;

public class LayoutBookmarkFeed extends ViewGroup {
    /**
     * The article's title
     * @R.id.title
     */
    public TextView title;

    /**
     * The category label text view
     * @R.id.category
     */
    public TextView category;

    /**
     * Details of publishing: clock icon and hour
     * @R.id.clock_icon
     * @R.id.hour
     */
    public ImageView clockIcon;
    public RelativeTimeTextView hour;

    /**
     * The article's photo
     * @R.id.photo
     */
    public SimpleDraweeView photo;


    /**
     * Button more
     * @R.id.more
     */
    public ImageView more;

    /**
     * View working as last separator
     * @R.id.bottom_separator
     */
    public View bottomSeparator;

    public LayoutBookmarkFeed(Context context) {
        super(context);
        initViews(context);
    }

    public LayoutBookmarkFeed(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutBookmarkFeed(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_bookmark_feed_item, this, true);

        hour = (RelativeTimeTextView) findViewById(R.id.hour);
        category = (TextView) findViewById(R.id.category);
        clockIcon = (ImageView) findViewById(R.id.clock_icon);
        title = (TextView) findViewById(R.id.title);
        photo = (SimpleDraweeView) findViewById(R.id.photo);
        bottomSeparator = findViewById(R.id.bottom_separator);
        more = (ImageView) findViewById(R.id.more);
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;

        int x = 0;
        int y = 0;
        // With a photo, x and y become its outer size, so the text children are offered only the
        // width beside it. Without one, the text lines are first measured with no height used and
        // their heights are summed into y; they are then measured again below with that y as the
        // height used.
        if(photo.getVisibility() != GONE) {
            measureChildWithMargins(photo, widthMeasureSpec, x, heightMeasureSpec, y);
            y += getMeasuredOuterHeight(photo);
            x += getMeasuredOuterWidth(photo);
        } else {
            measureChildWithMargins(category, widthMeasureSpec, x, heightMeasureSpec, 0);
            measureChildWithMargins(title, widthMeasureSpec, x, heightMeasureSpec, 0);
            measureChildWithMargins(clockIcon, widthMeasureSpec, x, heightMeasureSpec, 0);
            measureChildWithMargins(hour, widthMeasureSpec, x + getMeasuredOuterWidth(clockIcon), heightMeasureSpec, 0);
            // For example, a title of 80, a category of 30 and an hour of 30 give y = 140.
            y = getMeasuredOuterHeight(title) + getMeasuredOuterHeight(category) + getMeasuredOuterHeight(hour);
        }

        // These measurements run in both cases; with a photo, y is the photo's outer height, so
        // the text's own height does not change the measured row height.
        measureChildWithMargins(category, widthMeasureSpec, x, heightMeasureSpec, y);
        measureChildWithMargins(title, widthMeasureSpec, x, heightMeasureSpec, y);
        measureChildWithMargins(clockIcon, widthMeasureSpec, x, heightMeasureSpec, y);
        x += getMeasuredOuterWidth(clockIcon);
        measureChildWithMargins(hour, widthMeasureSpec, x, heightMeasureSpec, y);
        x += getMeasuredOuterWidth(hour);
        // more is offered the width that remains after the photo, the clock icon and the hour.
        measureChildWithMargins(more, widthMeasureSpec, x, heightMeasureSpec, y);

        // The separator spans the full width and its height completes the total: a 200 px photo
        // row, a 1 px separator and 16 px of top and bottom padding measure 233.
        measureChildWithMargins(bottomSeparator, widthMeasureSpec, 0, heightMeasureSpec, y);
        y += getMeasuredOuterHeight(bottomSeparator);

        contentHeight += y;
        contentHeight += getPaddingTop();
        contentHeight += getPaddingBottom();

        setMeasuredDimension(contentWidth, contentHeight);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = this.getPaddingLeft();
        int y = this.getPaddingTop();
        // The text column's left edge: the left padding with no photo, otherwise the left padding
        // plus the photo's outer width.
        int right = x;
        if(photo.getVisibility() != GONE) {
            layoutWithMargins(photo, x, y);
            right = x + photo.getWidth() + ((ViewGroup.MarginLayoutParams)(photo.getLayoutParams())).rightMargin +
                    ((ViewGroup.MarginLayoutParams)(photo.getLayoutParams())).leftMargin;
        }
        layoutWithMargins(category, right, y);
        y += getOuterHeight(category);
        layoutWithMargins(title, right, y);
        y += getOuterHeight(title);

        // The clock icon is centred on the hour text: an hour outer height of 30 and an icon of 18
        // give an offset of 6, while the hour itself starts at the line's top.
        int vertical_offset = (getMeasuredOuterHeight(hour) - getMeasuredOuterHeight(clockIcon)) / 2;
        layoutWithMargins(clockIcon, right, y + vertical_offset);
        right += getMeasuredOuterWidth(clockIcon);
        layoutWithMargins(hour, right, y);

        // By default the more button lines up with the clock icon on the time line.
        int moreTop = y + vertical_offset;
        int separatorTop;
        // Right-aligns more to the inner right edge; layoutWithMargins still adds its left margin.
        right = this.getWidth() - this.getPaddingRight() - more.getMeasuredWidth();
        int textHeight = getOuterHeight(title) + getOuterHeight(category) + getMeasuredOuterHeight(hour);
        if(photo.getVisibility() != GONE) {
            // With top padding 16 and a 200 px photo, the separator starts at 216; a 48 px more
            // button beside shorter text moves to 168, so its bottom meets the separator.
            separatorTop = this.getPaddingTop() + getOuterHeight(photo);
            // when the text is shorter than the photo, align the more button with the photo's bottom
            if(textHeight < getOuterHeight(photo)) {
                moreTop = separatorTop - more.getMeasuredHeight();
            }
        } else {
            // Without a photo, the row ends right after the three text lines, matching the height
            // onMeasure summed.
            separatorTop = this.getPaddingTop() + textHeight;
        }

        layoutWithMargins(more, right, moreTop);

        layoutWithMargins(bottomSeparator, this.getPaddingLeft(), separatorTop);
    }

    //<editor-fold desc="Measure and layout helpers">
    public static int getMeasuredOuterHeight(View view) {
        // Measured height plus the vertical margins, valid once the view has been measured.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    public static int getMeasuredOuterWidth(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    /**
     * Reads the height from the view's last layout call, so onLayout uses it only after placing
     * that view.
     */
    public static int getOuterHeight(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getHeight() + params.topMargin + params.bottomMargin;
    }

    private static void layoutWithMargins(View view, int left, int top) {
        layoutWithMargins(view, left, top, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Offsets the given corner by the left and top margins; the right and bottom margins are not
     * applied, so callers leave room for them themselves.
     */
    public static void layoutWithMargins(View view, int left, int top, int width, int height) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        int actualLeft = left + params.leftMargin;
        int actualTop = top + params.topMargin;

        view.layout(actualLeft, actualTop, actualLeft + width, actualTop + height);
    }
    //</editor-fold>
}
