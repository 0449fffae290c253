/*
 * Lays out an inflated list-item row by hand. A photo sits at the top left with a separator under
 * it, and a title and subtitle stack upward from the separator, with an optional icon to the left
 * of the subtitle. onMeasure reserves at least 130 dp of content height for the photo, and
 * onLayout repeats the same sums to place the children, so the two methods must change together.
 * The helper methods cast every child's layout params to MarginLayoutParams, which both generate
 * overrides supply.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.StyleAttrs;

import app.core2.ViewUtils;

import pl.evdedex.plotek.R;

/**
 * Custom layout with custom position of children, rendering content for adhoc live stream list item.
 * Uses utils: ViewUtils.
 */
public class LayoutAdHocLiveStream extends ViewGroup {

    public TextView title;

    public TextView subtitle;

    public SimpleDraweeView photo;

    public View bottomSeparator;

    public ImageView customIcon;

    /**
     * The one-argument constructor skips applyAttributes, so the separator keeps its inflated
     * height.
     */
    public LayoutAdHocLiveStream(Context context) {
        super(context);
        initViews(context);
    }

    public LayoutAdHocLiveStream(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(context, attrs);
    }

    public LayoutAdHocLiveStream(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(context, attrs);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the inflated views its children, which findViewById then
        // resolves into the fields.
        inflater.inflate(R.layout.layout_ad_hoc_live_stream_item, this, true);

        subtitle = findViewById(R.id.subtitle);
        title = findViewById(R.id.title);
        photo = findViewById(R.id.photo);
        bottomSeparator = findViewById(R.id.bottom_separator);
        customIcon = findViewById(R.id.custom_icon);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, StyleAttrs.CompactBottomSeparator, 0, 0);

        try {
            boolean compactBottomSeparator = a.getBoolean(0, false);

            if (compactBottomSeparator) {
                // Converts 1 dp to pixels, rounded to the nearest pixel; at density 2.75 this is
                // 3.25, truncated to 3 px.
                int oneDp = (int) (1 * getContext().getResources()
                        .getDisplayMetrics().density + 0.5f);
                // The height is changed only on the layout params; because this runs during
                // construction, before the first measure pass, the new value is used from the
                // start.
                LayoutParams separatorLP = (MarginLayoutParams) bottomSeparator.getLayoutParams();
                separatorLP.height = oneDp;
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Places the photo and the bottom separator, then positions the subtitle (after the optional
     * custom icon, or a 20 dp indent) and the title above it, counting up from the separator.
     */
    @Override
    public final void onLayout(boolean b, int l, int t, int r, int b1) {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        int contentHeight = 0;
        // This sum excludes the top padding, so after clamping it is the photo height; adding the
        // top padding then gives the separator's top.
        contentHeight += getHeightWithMargins(subtitle);
        contentHeight += getHeightWithMargins(title);

        // Must match the 130 dp minimum in onMeasure. For example, with title 40 px and subtitle
        // 30 px at density 2, the sum of 70 is raised to 260; with a top padding of 10 the photo
        // then fills 10 to 270, and the separator's top is at 270.
        int minimumContentHeight = ViewUtils.dpToPx(130);
        if (contentHeight < minimumContentHeight) {
            // keep at least the minimum photo height
            contentHeight = minimumContentHeight;
        }
        contentHeight += paddingTop;
        // The photo's height is the clamped content height, not its measured height; only its
        // measured width is used.
        layoutWithMargins(photo, paddingLeft, paddingTop, photo.getMeasuredWidth(),
                contentHeight - paddingTop);
        layoutWithMargins(bottomSeparator, paddingLeft, contentHeight,
                bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());

        MarginLayoutParams separatorLp = (MarginLayoutParams) bottomSeparator.getLayoutParams();
        // The separator was laid out just above at its measured height, so getHeight is valid
        // here.
        final int separatorHeight = bottomSeparator.getHeight()
                + separatorLp.topMargin + separatorLp.bottomMargin;
        // This is the bottom edge of the content area, which is the measured height minus the
        // bottom padding.
        int currentDrawHeight = contentHeight + separatorHeight;
        // The subtitle's top works out to contentHeight minus paddingBottom minus the subtitle
        // height. With contentHeight 270, separator 2, paddingBottom 10 and subtitle 30,
        // currentDrawHeight is 272 and this value is 42, so the subtitle starts at 230 plus its
        // top margin.
        int requiredMarginForCustomIcon = paddingBottom + separatorHeight;
        requiredMarginForCustomIcon += subtitle.getMeasuredHeight();
        final int subtitleLeft;

        if (customIcon.getVisibility() != GONE) {
            // Centres the icon vertically against the subtitle: heights of 30 and 24 with margins
            // give an offset of 3; a taller icon gives a negative offset and moves it up.
            final int subtitleSymmetricMargin =
                    (getHeightWithMargins(subtitle) - getHeightWithMargins(customIcon)) / 2;
            layoutWithMargins(customIcon, paddingLeft,
                currentDrawHeight - requiredMarginForCustomIcon + subtitleSymmetricMargin,
                customIcon.getMeasuredWidth(), customIcon.getMeasuredHeight());
            MarginLayoutParams lp = (MarginLayoutParams) customIcon.getLayoutParams();
            // The subtitle starts after the icon and both its horizontal margins, and
            // layoutWithMargins then adds the subtitle's own left margin.
            subtitleLeft = paddingLeft + customIcon.getMeasuredWidth()
                    + lp.leftMargin + lp.rightMargin;
        } else {
            subtitleLeft = paddingLeft + ViewUtils.dpToPx(20);
        }

        layoutWithMargins(subtitle, subtitleLeft, currentDrawHeight - requiredMarginForCustomIcon,
                subtitle.getMeasuredWidth(), subtitle.getMeasuredHeight());

        // The title's slot ends where the subtitle's slot begins; in the example above a 40 px
        // title starts at 190.
        int titleBottomOffset = requiredMarginForCustomIcon + title.getMeasuredHeight();

        layoutWithMargins(title, paddingLeft, currentDrawHeight - titleBottomOffset,
                title.getMeasuredWidth(), title.getMeasuredHeight());
    }

    /**
     * Measures title, optional custom icon and subtitle, keeps at least 130 dp of content height
     * for the photo, then adds the bottom separator and paddings.
     */
    @Override
    public final void onMeasure(int spec_maxSize, int spec_mode) {
        // spec_maxSize serves as the width spec and spec_mode as the height spec, and the width is
        // that spec's size whatever its mode.
        final int measuredWidth = MeasureSpec.getSize(spec_maxSize);
        int contentHeight = 0; int contentWidth = 0;
        measureChildWithMargins(title, spec_maxSize, contentWidth, spec_mode, contentHeight);
        int subtitleMinTop = contentHeight + getHeightWithMargins(title);
        contentHeight = subtitleMinTop;

        if (customIcon.getVisibility() != GONE) {
            // The icon is measured with the title's height already used, and the subtitle later
            // gets the width the icon leaves.
            measureChildWithMargins(customIcon, spec_maxSize, contentWidth, spec_mode, contentHeight);
            MarginLayoutParams lp = (MarginLayoutParams) customIcon.getLayoutParams();
            contentWidth += customIcon.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }

        measureChildWithMargins(subtitle, spec_maxSize, contentWidth, spec_mode, contentHeight);
        contentHeight += getHeightWithMargins(subtitle);

        int minimumHeight = ViewUtils.dpToPx(130);
        if (contentHeight < minimumHeight) {
            contentHeight = minimumHeight;
        }

        // onLayout stretches the photo to the clamped content height, so the height measured here
        // matters only through its width.
        measureChildWithMargins(photo, spec_maxSize, 0, spec_mode, contentHeight);
        measureChildWithMargins(bottomSeparator, spec_maxSize, 0, spec_mode, contentHeight);
        contentHeight += getHeightWithMargins(bottomSeparator);

        contentHeight += getPaddingTop();
        contentHeight += getPaddingBottom();
        setMeasuredDimension(measuredWidth, contentHeight);
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        // Children show their pressed state at once instead of after the delay used in scrolling
        // containers.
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

    /**
     * Reads measured sizes, so it is only meaningful after the child has been measured.
     */
    public static int getHeightWithMargins(@NonNull View child) {
        final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    /**
     * Only the left and top margins shift the frame; width and height are used exactly as passed.
     */
    public static void layoutWithMargins(@NonNull View view, int left, int top, int width, int height) {
        final MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        left += lp.leftMargin;
        top += lp.topMargin;
        view.layout(left, top, left + width, top + height);
    }
}
