/*
 * Builds a main-topic card in which a photo, with an overlay of the photo's height, sets the size.
 * The constructors inflate the item layout and bind its children; those given attributes can also
 * shrink the bottom separator to one dp. onMeasure sizes the card as photo plus separator plus
 * padding, and onLayout stacks the title, then the clock and time, upward from the photo's lower
 * edge. The category is placed at the top corner of the photo.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import app.ui.StyleAttrs;

import pl.evdedex.plotek.R;

public class LayoutMaintopicLiveStream extends ViewGroup {

    /**
     * Filled by bindViews. onMeasure and onLayout dereference each of these without null checks.
     */
    public RelativeTimeTextView time;
    public KenBurnsView photo;
    public TextView title;
    public TextView category;
    public ImageView clockIcon;
    public View bottomSeparator;
    public View overlay;

    public LayoutMaintopicLiveStream(Context context) {
        super(context);
        bindViews(context);
    }

    /**
     * applyCompactBottomSeparator must follow bindViews because it changes bottomSeparator's
     * params. The one-argument constructor skips it, so the separator keeps its inflated height
     * there.
     */
    public LayoutMaintopicLiveStream(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
        applyCompactBottomSeparator(context, attrs);
    }

    public LayoutMaintopicLiveStream(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews(context);
        applyCompactBottomSeparator(context, attrs);
    }

    public static int getMeasuredOuterHeight(View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + layoutParams.topMargin
                + layoutParams.bottomMargin;
    }

    /**
     * Applies only the left and top margins to the given corner.
     */
    public static void layoutWithMargins(View view, int left, int top, int width, int height) {
        final MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        final int l = left + lp.leftMargin;
        final int t = top + lp.topMargin;
        view.layout(l, t, l + width, t + height);
    }

    public final void bindViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_maintopic_live_stream_item, this, true);

        title = findViewById(R.id.title);
        time = findViewById(R.id.hour);
        clockIcon = findViewById(R.id.clock_icon);
        photo = findViewById(R.id.photo);
        category = findViewById(R.id.category);
        bottomSeparator = findViewById(R.id.bottom_separator);
        overlay = findViewById(R.id.overlay);
    }

    /**
     * Reads the first attribute of the StyleAttrs.CompactBottomSeparator set as a boolean, false
     * by default. When it is true, the separator's layout height becomes one dp, rounded to the
     * nearest pixel. Example: density 2.625 gives 3.125, truncated to 3; density 1 gives 1.5,
     * truncated to 1.
     */
    public final void applyCompactBottomSeparator(Context context, AttributeSet attrs) {
        Theme theme = context.getTheme();
        TypedArray array = theme.obtainStyledAttributes(
                attrs,
                StyleAttrs.CompactBottomSeparator,
                0, 0
        );

        try {
            if (array.getBoolean(0, false)) {
                // Density comes from this view's own context, while the attributes are resolved
                // through the theme of the context argument.
                final float scale = getContext().getResources().getDisplayMetrics().density;
                final int oneDp = (int) (1 * scale + 0.5f);
                ((MarginLayoutParams) bottomSeparator.getLayoutParams()).height = oneDp;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            array.recycle();
        }
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Places the photo and separator in a column and overlays the rest on the photo. The overlay
     * takes the photo's measured height instead of its own, so it covers exactly the photo's area.
     * Offsets read heights assigned earlier in this pass, so the order of placement matters.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();


        //place image
        layoutWithMargins(photo, paddingLeft, paddingTop, photo.getMeasuredWidth(), photo.getMeasuredHeight());

        // place bottom top anchor
        MarginLayoutParams photoParams = (MarginLayoutParams) photo.getLayoutParams();
        // Uses the photo's laid-out height, so the photo must be placed first.
        final int bottom_top_anchor = paddingTop + photo.getHeight() + photoParams.topMargin + photoParams.bottomMargin;

        //place overlay
        layoutWithMargins(overlay, paddingLeft, paddingTop, overlay.getMeasuredWidth(), photo.getMeasuredHeight());

        //place bottom separator
        layoutWithMargins(bottomSeparator, paddingLeft, bottom_top_anchor, bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());

        //place category layout
        layoutWithMargins(category, paddingLeft, paddingTop, category.getMeasuredWidth(), category.getMeasuredHeight());

        //place maintopic
        MarginLayoutParams separatorParams = (MarginLayoutParams) bottomSeparator.getLayoutParams();
        // Reads the separator's laid-out height, so this must follow its layout call.
        final int separatorOuterHeight = bottomSeparator.getHeight() + separatorParams.topMargin + separatorParams.bottomMargin;
        final int separator_bottom = bottom_top_anchor + separatorOuterHeight;
        final int titleOffset = title.getMeasuredHeight() + paddingBottom + separatorOuterHeight;
        // The separator's height cancels out, so the title ends paddingBottom above the anchor.
        // Example: anchor 616, a 120 title and paddingBottom 16 give title_top 480.
        int title_top = separator_bottom - titleOffset;
        layoutWithMargins(title, paddingLeft, title_top, title.getMeasuredWidth(), title.getMeasuredHeight());


        //place maintopics time hour
        int time_top = title_top - time.getMeasuredHeight();
        //center next time  with clock icon
        int clock_icon_top = time_top + (getMeasuredOuterHeight(time) - getMeasuredOuterHeight(clockIcon)) / 2;
        // The time sits directly on top of the title, with the clock centered against it. Example:
        // title_top 480 and a 40 time give time_top 440; with a 24 clock, clock_icon_top is 448.
        layoutWithMargins(clockIcon, paddingLeft, clock_icon_top, clockIcon.getMeasuredWidth(), clockIcon.getMeasuredHeight());

        MarginLayoutParams iconMargins = (MarginLayoutParams) clockIcon.getLayoutParams();
        // The time starts after the clock's full outer width.
        int time_left = paddingLeft + clockIcon.getMeasuredWidth() + iconMargins.leftMargin + iconMargins.rightMargin;
        layoutWithMargins(time, time_left, time_top, time.getMeasuredWidth(), time.getMeasuredHeight());
    }

    /**
     * Measures the photo first, since its outer height sets the space passed as used for the other
     * children.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);

        //measure PHOTO
        int top = 0;
        int left = 0;
        measureChildWithMargins(photo, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure overlay
        top = 0 + getMeasuredOuterHeight(photo);
        // The overlay is measured normally, but onLayout gives it the photo's height.
        measureChildWithMargins(overlay, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure bottom separator
        measureChildWithMargins(bottomSeparator, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure category layout
        top = 0 + getMeasuredOuterHeight(photo) + getMeasuredOuterHeight(bottomSeparator);
        // The category, title, clock and time overlay the photo and do not advance top.
        measureChildWithMargins(category, widthMeasureSpec, left, heightMeasureSpec, top);


        //measure bottom maintopics
        measureChildWithMargins(title, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure hour
        measureChildWithMargins(clockIcon, widthMeasureSpec, left, heightMeasureSpec, top);
        MarginLayoutParams iconMargins = (MarginLayoutParams) clockIcon.getLayoutParams();
        // The time's available width is reduced by the clock's outer width.
        left = left + clockIcon.getMeasuredWidth() + iconMargins.leftMargin + iconMargins.rightMargin;
        measureChildWithMargins(time, widthMeasureSpec, left, heightMeasureSpec, top);

        // The height is the photo plus the separator plus padding. Example: 600 + 3 with a compact
        // separator at density 2.625, plus 16 and 16, gives 635.
        top = top + getPaddingTop();

        setMeasuredDimension(
                width,
                top + getPaddingBottom() //maintopic_height
        );
    }
}
