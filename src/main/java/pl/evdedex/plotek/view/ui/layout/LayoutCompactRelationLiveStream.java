/*
 * A hand-written layout for a compact relation item, which inflates a fixed set of children into
 * itself and sizes and places each one directly. onMeasure measures the children in reading order
 * and adds up the horizontal and vertical space used so far, so each later child gets what is
 * left; the group's own height is the total of the stacked rows. onLayout then places the same
 * children from those measured sizes. The photo sits on the left unless GONE, the title sits
 * beside it, an icon-and-label status row sits under the title, the more button is flush right,
 * and a separator sits at the bottom. Every helper casts child params to MarginLayoutParams, which
 * the generate overrides supply.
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

public class LayoutCompactRelationLiveStream extends ViewGroup {

    /**
     * The children are looked up by id in initViews. The inflated layout must contain every id,
     * because measure and layout use each field without a null check.
     */
    public TextView statusLabel;
    public ImageView relationStatus;
    public TextView title;
    public SimpleDraweeView photo;
    public View bottomSeparator;
    public ImageView moreButton;

    public LayoutCompactRelationLiveStream(Context context) {
        super(context);
        initViews(context);
    }

    public LayoutCompactRelationLiveStream(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutCompactRelationLiveStream(Context context, AttributeSet attrs,
                                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor runs this before any measure pass, so the fields are set by the time
     * onMeasure reads them.
     */
    public final void initViews(Context context) {
        LayoutInflater inflater;

        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_compact_relation_live_stream_item,
                this, true);

        statusLabel =
                (TextView) findViewById(R.id.status_label);

        relationStatus =
                (ImageView) findViewById(R.id.relation_status);

        title =
                (TextView) findViewById(R.id.title);


        photo =
                (SimpleDraweeView) findViewById(R.id.photo);

        bottomSeparator =
                findViewById(R.id.bottom_separator);

        moreButton =
                (ImageView) findViewById(R.id.more);
    }

    /**
     * Children show their pressed state at once instead of after the delay meant for scrolling
     * containers.
     */
    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * Children added without params get margin-capable WRAP_CONTENT params, which the casts in the
     * helpers below rely on.
     */
    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Params built from XML keep the layout_margin attributes that the helpers add into positions.
     */
    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Uses the laid-out height, so it is only current after the view has been laid out. A 40 px
     * view with margins of 8 and 4 gives 52.
     */
    public static int getOuterHeight(View v) {
        ViewGroup.MarginLayoutParams params;

        params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        return v.getHeight() + params.topMargin + params.bottomMargin;
    }

    /**
     * Uses the measured height, so it is usable right after measuring and before layout.
     */
    public static int getMeasuredOuterHeight(View v) {
        ViewGroup.MarginLayoutParams params;

        params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        return v.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    public static int getMeasuredOuterWidth(View v) {
        ViewGroup.MarginLayoutParams params;

        params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        return v.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    /**
     * Takes the outer top-left corner of the margin box and moves it in by the left and top
     * margins. The right and bottom margins only count where callers add outer sizes.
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
        int paddingLeft, paddingTop, left, top;

        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        top = paddingTop;
        // Content next to the photo is offset by the left padding and the photo's outer width
        left = paddingLeft;

        int right = 0;

        if (photo.getVisibility() != GONE) {
            layoutWithMargins(photo, paddingLeft, top, photo.getMeasuredWidth(), photo.getMeasuredHeight());

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) photo.getLayoutParams();
            // getWidth is read after the photo was just laid out, so it equals the measured width
            // placed there.
            right = photo.getWidth() + params.leftMargin + params.rightMargin;
            left += right;
        }

        layoutWithMargins(title, left, top, title.getMeasuredWidth(), title.getMeasuredHeight());

        // The title has already been laid out, so its laid-out outer height moves top down to the
        // status row.
        top += getOuterHeight(title);
        // By default the more button aligns with the status row's top. It switches to the icon's
        // top when the icon is shown.
        int moreTop = top;

        if (relationStatus.getVisibility() != GONE) {
            // Centres the icon on the label's outer height. A 30 px label and a 20 px icon give 5
            // below the row top; an icon taller than the label gives a negative offset.
            int status_top = top + (getMeasuredOuterHeight(statusLabel) - getMeasuredOuterHeight(relationStatus)) / 2;

            layoutWithMargins(relationStatus, left, status_top, relationStatus.getMeasuredWidth(), relationStatus.getMeasuredHeight());
            left += getMeasuredOuterWidth(relationStatus);

            moreTop = status_top;
        } else {
            // With the icon GONE, its left margin alone still indents the label.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) relationStatus.getLayoutParams();
            left += params.leftMargin;
        }

        layoutWithMargins(statusLabel, left, top, statusLabel.getMeasuredWidth(), statusLabel.getMeasuredHeight());

        // Right-aligns the more button's measured box against the right padding.
        left = getWidth() - getPaddingRight() - moreButton.getMeasuredWidth();
        layoutWithMargins(moreButton, left, moreTop, moreButton.getMeasuredWidth(), moreButton.getMeasuredHeight());

        // With a photo, the separator goes under the photo alone. Without one, it goes under the
        // title plus the label, and the icon's height is not counted.
        if (photo.getVisibility() != GONE) {
            top = getOuterHeight(photo) + paddingTop;
        } else {
            top = getOuterHeight(title) + getMeasuredOuterHeight(statusLabel) + paddingTop;
        }

        layoutWithMargins(bottomSeparator, paddingLeft, top,
                bottomSeparator.getMeasuredWidth(),
                bottomSeparator.getMeasuredHeight());
    }

    /**
     * The width is the spec size whatever its mode. The height is built from the stacked rows plus
     * padding and does not read the height spec's limit.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int usedSpaceV = 0;
        int usedSpaceH = 0;

        // The photo is measured first with nothing used. Its outer width narrows every later
        // child, and its outer height counts as the block height.
        if (photo.getVisibility() != GONE) {
            measureChildWithMargins(photo,
                    widthMeasureSpec, usedSpaceH,
                    heightMeasureSpec, usedSpaceV
            );

            usedSpaceV += getMeasuredOuterHeight(photo);
            usedSpaceH += getMeasuredOuterWidth(photo);
        }

        measureChildWithMargins(title,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        if (relationStatus.getVisibility() != GONE) {
            measureChildWithMargins(relationStatus,
                    widthMeasureSpec, usedSpaceH,
                    heightMeasureSpec, usedSpaceV
            );

            // The icon's outer width narrows the label that follows it.
            usedSpaceH += getMeasuredOuterWidth(relationStatus); // icon
        }

        measureChildWithMargins(statusLabel,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        // The more button gets the width left after the photo, the icon and the label.
        usedSpaceH += getMeasuredOuterWidth(statusLabel); // statusLabel

        // The block height is either the photo's height or the text rows, never both. A photo of
        // 80 with a title of 30 and a label of 20 gives 80; with the photo GONE it gives 50. This
        // matches the separator rule in onLayout.
        if (photo.getVisibility() == GONE) {
            usedSpaceV += getMeasuredOuterHeight(title) + getMeasuredOuterHeight(statusLabel); // title and statusLabel
        }

        measureChildWithMargins(moreButton,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        // A widthUsed of 0 gives the separator the full width.
        measureChildWithMargins(bottomSeparator,
                widthMeasureSpec, 0,
                heightMeasureSpec, usedSpaceV
        );

        usedSpaceV += getMeasuredOuterHeight(bottomSeparator);
        // Final height is the block, plus the separator, plus the top and bottom padding.
        usedSpaceV += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(w, usedSpaceV);
    }
}
