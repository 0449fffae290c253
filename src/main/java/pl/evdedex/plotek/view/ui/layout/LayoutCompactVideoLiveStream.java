/*
 * Lays out a compact video item. The first row has a relative-time label pinned to the top right
 * and a clock icon to its left. Below that is a photo with a video container laid over the same
 * box and a play icon centred on it. The title is under the photo, the more button is
 * right-aligned on its own row, and a separator sits last. onMeasure stacks the label, photo,
 * title, more button and separator heights with padding, and onLayout places each child from those
 * measured sizes. All helpers cast child params to MarginLayoutParams, which the generate
 * overrides provide.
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

public class LayoutCompactVideoLiveStream extends ViewGroup {

    /**
     * The fields are set in initViews and used without null checks during measure and layout, so
     * the inflated layout must contain every id. Note that timeLabel is bound to the hour id.
     */
    public RelativeTimeTextView timeLabel;
    public ImageView clockIcon;
    public TextView title;
    public SimpleDraweeView photo;
    public RelativeLayout videoContainer;
    public ImageView playIcon;
    public View bottomSeparator;
    public ImageView moreButton;

    public LayoutCompactVideoLiveStream(Context context) {
        super(context);
        initViews(context);
    }

    public LayoutCompactVideoLiveStream(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutCompactVideoLiveStream(Context context, AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Each constructor calls this first, so the fields are ready before the first measure.
     */
    public final void initViews(Context context) {
        LayoutInflater inflater;

        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_compact_video_live_stream_item,
                this, true);

        timeLabel =
                (RelativeTimeTextView) findViewById(R.id.hour);

        clockIcon =
                (ImageView) findViewById(R.id.clock_icon);

        title =
                (TextView) findViewById(R.id.title);

        photo =
                (SimpleDraweeView) findViewById(R.id.photo);


        videoContainer =
                (RelativeLayout) findViewById(R.id.videoPlayer);

        playIcon =
                (ImageView) findViewById(R.id.play_icon);

        bottomSeparator =
                findViewById(R.id.bottom_separator);

        moreButton =
                (ImageView) findViewById(R.id.more);
    }

    /**
     * Children show their pressed state at once instead of after the delay meant for scrolling
     * parents.
     */
    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * Children added without params get margin-capable WRAP_CONTENT params, which the casts in the
     * helpers require.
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
     * Uses the laid-out height, so it is only correct for views already laid out in this pass.
     */
    public static int getOuterHeight(View v) {
        ViewGroup.MarginLayoutParams params;

        params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        return v.getHeight() + params.topMargin + params.bottomMargin;
    }

    /**
     * Uses the measured height, so it is usable before the view is laid out.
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
        int paddingLeft, paddingTop, photoLeft, photoTop, titleLeft, titleTop;
        int clockLeft, clockTop, hourLeft, hourTop, bottomLeft, bottomTop, moreLeft, moreTop;

        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        // r - l is this view's width. The label's outer box ends at the right padding.
        clockLeft = r - l - getMeasuredOuterWidth(timeLabel) - getPaddingRight();
        clockTop = paddingTop;
        layoutWithMargins(timeLabel, clockLeft, clockTop,
                timeLabel.getMeasuredWidth(), timeLabel.getMeasuredHeight());

        // clockLeft holds the label's outer left edge, and hourLeft holds the clock icon's. The
        // icon's outer box ends where the label's begins.
        hourLeft = clockLeft - getMeasuredOuterWidth(clockIcon);
        // Centres the icon on the label's outer height. A 24 px label and a 16 px icon give 4
        // below the top padding.
        hourTop = (getMeasuredOuterHeight(timeLabel) - getMeasuredOuterHeight(clockIcon)) / 2 + paddingTop;
        layoutWithMargins(clockIcon, hourLeft, hourTop,
                clockIcon.getMeasuredWidth(), clockIcon.getMeasuredHeight());

        photoLeft = paddingLeft;
        // The photo row starts below the label's laid-out outer box. The icon's height is not
        // considered.
        photoTop = getOuterHeight(timeLabel) + paddingTop;

        layoutWithMargins(photo, photoLeft, photoTop,
                photo.getMeasuredWidth(), photo.getMeasuredHeight());

        // Video container and play icon

        layoutWithMargins(videoContainer, photoLeft, photoTop,
                photo.getMeasuredWidth(), photo.getMeasuredHeight());

        // Centres the icon vertically on the photo's measured height. A 180 px photo and a 48 px
        // icon give 66 below photoTop.
        int iconTop = photoTop + (photo.getMeasuredHeight() - playIcon.getMeasuredHeight()) / 2;
        // Centred horizontally on the photo's laid-out box. A photo 320 px wide and a 48 px icon
        // give 136 right of the photo's left edge, before the icon's own left margin.
        int iconLeft = photoLeft + ((MarginLayoutParams) photo.getLayoutParams()).leftMargin
                + (photo.getMeasuredWidth() - playIcon.getMeasuredWidth()) / 2;

        layoutWithMargins(playIcon, iconLeft, iconTop,
                playIcon.getMeasuredWidth(), playIcon.getMeasuredHeight());

        titleLeft = paddingLeft;
        // The photo has already been laid out, so its laid-out outer height puts the title
        // directly beneath it.
        titleTop = getOuterHeight(photo) + photoTop;

        layoutWithMargins(title, titleLeft, titleTop,
                title.getMeasuredWidth(), title.getMeasuredHeight());

        // Right-aligns the more button's measured box against the right padding.
        moreLeft = (getWidth() - getPaddingRight() - moreButton.getMeasuredWidth());
        // The more button takes its own row under the title instead of sitting beside it.
        moreTop = getOuterHeight(title) + titleTop;
        layoutWithMargins(moreButton, moreLeft, moreTop,
                moreButton.getMeasuredWidth(), moreButton.getMeasuredHeight());

        bottomLeft = paddingLeft;
        // The separator goes below the more button's laid-out outer box.
        bottomTop = getOuterHeight(moreButton) + moreTop;
        layoutWithMargins(bottomSeparator, bottomLeft, bottomTop,
                bottomSeparator.getMeasuredWidth(),
                bottomSeparator.getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The width is the spec size in any mode. The height is the sum of the stacked rows plus
        // padding, and the height spec's limit is not applied.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int usedSpaceV = 0;
        int usedSpaceH = 0;

        // Clock icon and time label

        measureChildWithMargins(clockIcon,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        // The clock icon is measured first so its outer width can narrow the time label.
        usedSpaceH += getMeasuredOuterWidth(clockIcon);

        measureChildWithMargins(timeLabel,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        usedSpaceV += getMeasuredOuterHeight(timeLabel);
        // The later rows start again with no horizontal space used, so each gets the full width.
        usedSpaceH = 0;


        // Photo, video container and play icon

        measureChildWithMargins(photo,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        // The container is measured against its own params, although onLayout gives it the photo's
        // size.
        measureChildWithMargins(videoContainer, widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV);

        // The play icon sees the photo's height as already used on top of the label row.
        measureChildWithMargins(playIcon, widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV + getMeasuredOuterHeight(photo));

        usedSpaceV += getMeasuredOuterHeight(photo);

        // Title

        measureChildWithMargins(title,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        usedSpaceV += getMeasuredOuterHeight(title);

        // The more button is measured against the full width, since it sits on its own row.
        measureChildWithMargins(moreButton,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );
        usedSpaceV += getMeasuredOuterHeight(moreButton);

        // Bottom separator

        measureChildWithMargins(bottomSeparator,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        usedSpaceV += getMeasuredOuterHeight(bottomSeparator);
        // Total is label, photo, title, more button and separator outer heights, plus the top and
        // bottom padding.
        usedSpaceV += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(w, usedSpaceV);
    }
}
