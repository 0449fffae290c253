/*
 * Builds a list row as a custom ViewGroup: a status icon beside a title, a separator and a time
 * label, then an icon and a title centred over a background view, and a bottom separator held to
 * the bottom edge. The constructors inflate the row's XML into this group and cache its children
 * in public fields. onMeasure stacks the rows' heights into the group's height and takes its width
 * from the spec. onLayout then places each child from those measured sizes. The static helpers
 * fold each child's margins into sizes and positions.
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

public class LayoutRelationEmbedNoteLiveStream extends ViewGroup {

    public ImageView relationStatusIcon;
    public TextView title;
    public View horizontalSeparator;
    public TextView time;

    public SimpleDraweeView embedIcon;
    public TextView embedTitle;

    public View embedBackground;

    public View bottomSeparator;

    public LayoutRelationEmbedNoteLiveStream(final Context context) {
        super(context);
        initViews(context);
    }

    public LayoutRelationEmbedNoteLiveStream(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutRelationEmbedNoteLiveStream(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Returning false marks this group as non-scrolling, so a touched child shows its pressed
     * state at once instead of after a delay.
     */
    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    public final void initViews(final Context context) {
        // Attaching to this group makes the XML's views direct children, which the lookups below
        // and measureChildWithMargins need.
        LayoutInflater.from(context).inflate(R.layout.layout_relation_embed_note_live_stream_item, this, true);

        relationStatusIcon = (ImageView) findViewById(R.id.relation_status_icon);
        title = (TextView) findViewById(R.id.title);
        horizontalSeparator = findViewById(R.id.horizontal_separator);
        time = (TextView) findViewById(R.id.time);

        embedIcon = (SimpleDraweeView) findViewById(R.id.embed_icon);
        embedTitle = (TextView) findViewById(R.id.embed_title);

        embedBackground = findViewById(R.id.embed_background);

        bottomSeparator = findViewById(R.id.bottom_separator);
    }

    /**
     * Children get MarginLayoutParams here and when built from XML, which every cast in the
     * helpers depends on.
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
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        int sidePoint;
        int verticalPoint;

        // Header
        sidePoint = paddingLeft;
        // Centres the icon on the title: padding 8, title 48 and icon 24 start the icon's slot at
        // 8 + (48 - 24) / 2 = 20.
        verticalPoint = paddingTop + ((title.getMeasuredHeight() - relationStatusIcon.getMeasuredHeight()) / 2);
        layoutWithMargins(relationStatusIcon, sidePoint, verticalPoint, relationStatusIcon.getMeasuredWidth(), relationStatusIcon.getMeasuredHeight());
        final MarginLayoutParams relationStatusLayoutParams = (MarginLayoutParams) relationStatusIcon.getLayoutParams();
        // getWidth gives this pass's width only because the icon was laid out just above.
        sidePoint += relationStatusIcon.getWidth() + relationStatusLayoutParams.leftMargin + relationStatusLayoutParams.rightMargin;
        verticalPoint = paddingTop;
        layoutWithMargins(title, sidePoint, verticalPoint, title.getMeasuredWidth(), title.getMeasuredHeight());

        sidePoint = paddingLeft;
        verticalPoint += getTotalHeight(title);
        layoutWithMargins(horizontalSeparator, sidePoint, verticalPoint, horizontalSeparator.getMeasuredWidth(), horizontalSeparator.getMeasuredHeight());

        sidePoint = paddingLeft;
        verticalPoint += getTotalHeight(horizontalSeparator);
        layoutWithMargins(time, sidePoint, verticalPoint, time.getMeasuredWidth(), time.getMeasuredHeight());

        // Embed
        sidePoint = paddingLeft;
        verticalPoint += getTotalHeight(time);
        // Taken before verticalPoint moves for the icon, so the title is centred on the
        // background: a background of 80 and a title of 20 put it 30 lower.
        int embedTitleVerticalPoint = verticalPoint + ((embedBackground.getMeasuredHeight() - embedTitle.getMeasuredHeight()) / 2);
        layoutWithMargins(embedBackground, sidePoint, verticalPoint, embedBackground.getMeasuredWidth(), embedBackground.getMeasuredHeight());

        sidePoint = paddingLeft;
        verticalPoint += (embedBackground.getMeasuredHeight() - embedIcon.getMeasuredHeight()) / 2;
        layoutWithMargins(embedIcon, sidePoint, verticalPoint, embedIcon.getMeasuredWidth(), embedIcon.getMeasuredHeight());
        final MarginLayoutParams embedIconLayoutParams = (MarginLayoutParams) embedIcon.getLayoutParams();
        sidePoint += embedIcon.getWidth() + embedIconLayoutParams.leftMargin + embedIconLayoutParams.rightMargin;
        verticalPoint = embedTitleVerticalPoint;
        layoutWithMargins(embedTitle, sidePoint, verticalPoint, embedTitle.getMeasuredWidth(), embedTitle.getMeasuredHeight());


        // Footer
        sidePoint = paddingLeft;
        // Holds the separator to the bottom padding edge whatever the rows above took;
        // layoutWithMargins adds the top margin back, leaving the bottom margin above the padding.
        verticalPoint = getHeight() - getPaddingBottom() - getMeasuredHeightWithMargins(bottomSeparator);
        layoutWithMargins(bottomSeparator, sidePoint, verticalPoint, bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());
    }

    /**
     * measureChildWithMargins already subtracts the padding and the child's margins, so widthUsed
     * and heightUsed count only space taken by siblings.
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
        // With no title margins, a 360 spec, 16 padding each side and a 24 icon with 8 margins
        // each side leave the title at most 360 - 32 - 40 = 288.
        widthUsed += relationStatusIcon.getMeasuredWidth() + ((MarginLayoutParams) relationStatusIcon.getLayoutParams()).leftMargin + ((MarginLayoutParams) relationStatusIcon.getLayoutParams()).rightMargin;
        measureChildWithMargins(title, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);

        heightUsed += getMeasuredHeightWithMargins(title);
        widthUsed = 0;
        measureChildWithMargins(horizontalSeparator, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);

        heightUsed += getMeasuredHeightWithMargins(horizontalSeparator);
        measureChildWithMargins(time, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);

        // Embed
        widthUsed = 0;
        heightUsed += getMeasuredHeightWithMargins(time);
        measureChildWithMargins(embedBackground, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);

        // The icon and title overlap the background, so they share its heightUsed and only the
        // background's height is added afterwards.
        measureChildWithMargins(embedIcon, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        widthUsed += embedIcon.getMeasuredWidth() + ((MarginLayoutParams) embedIcon.getLayoutParams()).leftMargin + ((MarginLayoutParams) embedIcon.getLayoutParams()).rightMargin;
        measureChildWithMargins(embedTitle, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);

        heightUsed += getMeasuredHeightWithMargins(embedBackground);

        // Footer
        widthUsed = 0;
        measureChildWithMargins(bottomSeparator, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);

        heightUsed += getMeasuredHeightWithMargins(bottomSeparator);

            /* Set container measured dimensions */

        final int measuredHeight = heightUsed + getPaddingTop() + getPaddingBottom();
        // Width is the spec's size whatever its mode; height is the rows plus vertical padding.
        setMeasuredDimension(parentWidth, measuredHeight);
    }

    /**
     * Reads getHeight, so it reflects the current pass only after the view is laid out; onMeasure
     * uses getMeasuredHeightWithMargins instead.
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
     * The third and fourth arguments are a width and a height, not edges: l 16, left margin 8 and
     * width 40 give left 24 and right 64.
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
