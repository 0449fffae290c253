/*
 * Lays out a day-summary card that can collapse and stacks its children from top to bottom. The
 * first row is an icon beside a label. Below it come an optional separator and an optional photo,
 * then a summary container with a gradient that overlaps its lower edge, then a more button and a
 * bottom separator. onMeasure adds up these heights and onLayout places each child under the one
 * before, both skipping separator and photo unless they are VISIBLE. The collapse state lives in
 * expanded and expandedSnapshot: while collapsed, attaching sets the button text, and detaching
 * while expanded restores collapsedHeight and resets both flags.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.StyleAttrs;

import pl.evdedex.plotek.R;

/**
 * Support layout for day summary
 */
public class LayoutDaySummaryLiveStream extends ViewGroup {

    /**
     * The children are set in initViews and used without null checks, so the inflated layout must
     * contain every id.
     */
    public ImageView summaryIcon;
    public TextView summaryLabel;
    public SimpleDraweeView summaryPhoto;
    public View separator;
    public LinearLayout summaryContainer;
    public View summaryGradient;
    public TextView summaryMoreButton;
    public View bottomSeparator;
    /**
     * Unboxed into the container's height when the view detaches while expanded. It must be
     * non-null by then or the unboxing throws.
     */
    public Integer collapsedHeight;

    public final Integer animationDuration = 250;
    public Boolean expandedSnapshot;
    /**
     * A chained assignment that sets expandedSnapshot to FALSE, then gives expanded the same
     * value, so both flags start collapsed.
     */
    public Boolean expanded = expandedSnapshot = Boolean.FALSE;
    public final AccelerateDecelerateInterpolator interpolator =
            new AccelerateDecelerateInterpolator();

    /**
     * Without attributes, the styled-attribute step is skipped and the bottom separator keeps the
     * height from the inflated layout.
     */
    public LayoutDaySummaryLiveStream(Context context) {
        super(context);
        initViews(context);
    }

    public LayoutDaySummaryLiveStream(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styled attributes are applied after inflation because they change bottomSeparator's
        // params, which exist only once initViews has run.
        initViews(context);
        applyStyledAttributes(context, attrs);
    }

    public LayoutDaySummaryLiveStream(Context context, AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyStyledAttributes(context, attrs);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater;

        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_base_live_day_summary, this, true);

        summaryIcon =
                (ImageView) findViewById(R.id.summary_icon);

        summaryLabel =
                (TextView) findViewById(R.id.summary_label);

        summaryPhoto =
                (SimpleDraweeView) findViewById(R.id.summary_photo);

        separator =
                findViewById(R.id.separator);

        summaryContainer =
                (LinearLayout) findViewById(R.id.summary_container);

        summaryGradient =
                findViewById(R.id.summary_gradient);


        summaryMoreButton =
                (TextView) findViewById(R.id.summary_more_button);

        bottomSeparator =
                findViewById(R.id.bottom_separator);
    }

    /**
     * Reads index 0 of the CompactBottomSeparator attribute set as a boolean, defaulting to false.
     * When it is true, the bottom separator is set to 1 dp rounded to pixels.
     */
    public final void applyStyledAttributes(Context context, AttributeSet attrs) {
        TypedArray ta;
        boolean materialDividers;

        ta = context.getTheme().obtainStyledAttributes(attrs,
                StyleAttrs.CompactBottomSeparator, 0, 0);

        try {
            materialDividers = ta.getBoolean(0, false);

            if (materialDividers) {
                float density;

                density = getContext().getResources().getDisplayMetrics().density;

                // Rounds 1 dp to the nearest pixel. A density of 2.625 gives 3.125, which becomes
                // 3; a density of 1.5 gives 2.
                int heightInPx = (int) (1 * density + 0.5f);

                ((ViewGroup.MarginLayoutParams) bottomSeparator.getLayoutParams())
                        .height = heightInPx;
            }
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading it throws.
            ta.recycle();
        }
    }

    /**
     * Children show their pressed state at once, without the scrolling-parent delay.
     */
    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * Children added without params get margin-capable WRAP_CONTENT params, which every cast in
     * this class needs.
     */
    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Uses the measured height, so it is valid during measure and before layout.
     */
    public static int getMeasuredOuterHeight(View v) {
        ViewGroup.MarginLayoutParams params;

        params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        return v.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The button text is the expand string, a space, then the label's current text. It is only
        // set while collapsed, so an expanded view keeps its current text.
        if (!expanded) {
            summaryMoreButton.setText(TextUtils.concat(
                    getResources().getString(R.string.day_summary_more_expand),
                    " ",
                    summaryLabel.getText()));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Detaching while expanded restores the collapsed state. The container goes back to
        // collapsedHeight, the gradient is shown again, both flags are reset, and the expand text
        // is rebuilt.
        if (expanded) {
            summaryContainer.getLayoutParams().height = collapsedHeight;
            summaryGradient.setVisibility(VISIBLE);
            expanded = expandedSnapshot = false;

            summaryMoreButton.setText(TextUtils.concat(
                    getResources().getString(R.string.day_summary_more_expand),
                    " ",
                    summaryLabel.getText()));
        }
    }

    /**
     * Moves the outer corner in by the left and top margins, then lays out a w by h box there.
     */
    public static void layoutWithMargins(View v, int left, int top, int w,
                                         int h) {
        ViewGroup.MarginLayoutParams params;

        params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        left += params.leftMargin;
        top += params.topMargin;

        v.layout(left, top, left + w, top + h);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft, paddingTop;
        int left, top;

        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();

        // Summary icon
        left = paddingLeft;
        // Centres the icon on the label's outer height. A 40 px label and a 24 px icon give 8
        // below the top padding.
        top = paddingTop + (getMeasuredOuterHeight(summaryLabel)
                - getMeasuredOuterHeight(summaryIcon)) / 2;

        layoutWithMargins(summaryIcon, left, top,
                summaryIcon.getMeasuredWidth(),
                summaryIcon.getMeasuredHeight());

        // Summary label;
        top = paddingTop;

        ViewGroup.MarginLayoutParams iconParams = (ViewGroup.MarginLayoutParams) summaryIcon
                .getLayoutParams();
        // The label starts after the icon's outer width, which is measured width plus the left and
        // right margins.
        left = paddingLeft + summaryIcon.getMeasuredWidth() + iconParams.leftMargin + iconParams.rightMargin;

        layoutWithMargins(summaryLabel, left, top,
                summaryLabel.getMeasuredWidth(),
                summaryLabel.getMeasuredHeight());

        // Separator
        left = paddingLeft;
        top = top + getMeasuredOuterHeight(summaryLabel);

        // Only VISIBLE counts here, so an INVISIBLE separator takes no space, the same as GONE.
        // onMeasure uses the same test, which keeps the two passes in step.
        if (separator.getVisibility() == VISIBLE) {
            layoutWithMargins(separator, left, top,
                    separator.getMeasuredWidth(), separator.getMeasuredHeight());

            top = top + getMeasuredOuterHeight(separator);
        }

        // Photo
        if (summaryPhoto.getVisibility() == VISIBLE) {

            layoutWithMargins(summaryPhoto, left, top,
                    summaryPhoto.getMeasuredWidth(),
                    summaryPhoto.getMeasuredHeight());

            top = top + getMeasuredOuterHeight(summaryPhoto);
        }

        // Summary container
        layoutWithMargins(summaryContainer, left, top,
                summaryContainer.getMeasuredWidth(),
                summaryContainer.getMeasuredHeight());

        // top now marks the bottom of the container's margin box, which is where the more button
        // starts.
        top += getMeasuredOuterHeight(summaryContainer);
        // The gradient is raised by its own outer height so its outer box ends at the container's
        // bottom edge. A container ending at 300 with a 40 px gradient gives an outer top of 260.
        int verticalGradientShift = getMeasuredOuterHeight(summaryGradient);

        // Summary gradient
        layoutWithMargins(summaryGradient, left, top - (verticalGradientShift),
                summaryGradient.getMeasuredWidth(),
                summaryGradient.getMeasuredHeight());

        // Summary more button
        layoutWithMargins(summaryMoreButton, left, top,
                summaryMoreButton.getMeasuredWidth(),
                summaryMoreButton.getMeasuredHeight());

        // The gradient overlaps the container, so only the more button's height moves top on to
        // the bottom separator.
        top += getMeasuredOuterHeight(summaryMoreButton);

        // Bottom separator
        layoutWithMargins(bottomSeparator, left, top,
                bottomSeparator.getMeasuredWidth(),
                bottomSeparator.getMeasuredHeight());
    }

    /**
     * The width is the spec size. The height is the sum of the stacked rows plus padding, and the
     * height spec's limit is not applied.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w;
        int usedSpaceV, usedSpaceH;

        w = MeasureSpec.getSize(widthMeasureSpec);

        // Summary icon and label
        usedSpaceV = 0;
        usedSpaceH = 0;

        measureChildWithMargins(summaryIcon,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) summaryIcon
                .getLayoutParams();
        // The icon's outer width narrows the space the label is measured against.
        usedSpaceH += summaryIcon.getMeasuredWidth() + params.leftMargin + params.rightMargin;


        measureChildWithMargins(summaryLabel,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        usedSpaceV += getMeasuredOuterHeight(summaryLabel);
        // Rows below the first start again with no horizontal space used and get the full width.
        usedSpaceH = 0;

        // Separator
        if (separator.getVisibility() == VISIBLE) {
            measureChildWithMargins(separator,
                    widthMeasureSpec, usedSpaceH,
                    heightMeasureSpec, usedSpaceV
            );

            usedSpaceV += getMeasuredOuterHeight(separator);
        }

        // Photo
        if (summaryPhoto.getVisibility() == VISIBLE) {
            measureChildWithMargins(summaryPhoto,
                    widthMeasureSpec, usedSpaceH,
                    heightMeasureSpec, usedSpaceV
            );

            usedSpaceV += getMeasuredOuterHeight(summaryPhoto);
        }

        // Summary container
        measureChildWithMargins(summaryContainer,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        // Summary gradient
        measureChildWithMargins(summaryGradient,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        // Only the container's outer height is added. This matches onLayout, where the gradient
        // sits inside the container's span.
        usedSpaceV += getMeasuredOuterHeight(summaryContainer);


        // Summary more button
        measureChildWithMargins(summaryMoreButton,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        usedSpaceV += getMeasuredOuterHeight(summaryMoreButton);

        // Bottom separator
        measureChildWithMargins(bottomSeparator,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        usedSpaceV += getMeasuredOuterHeight(bottomSeparator);
        // Total is label row, plus any VISIBLE separator and photo, plus container, more button
        // and bottom separator, plus the top and bottom padding.
        usedSpaceV += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(w, usedSpaceV);
    }
}
