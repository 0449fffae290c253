/*
 * Lays out a note item with a time label at the top left, the title beside it, a full-width lead
 * text below, and a separator under the lead. onMeasure measures time, title, lead and separator
 * in that order and passes the space used so far. The group's height is the time row plus the lead
 * plus the separator plus padding. onLayout reads the measured sizes, plus the laid-out heights of
 * time and lead, to stack the rows. Child params must be MarginLayoutParams, which the generate
 * overrides provide.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.evdedex.plotek.R;

public class LayoutCompactRelationNoteLiveStream extends ViewGroup {

    /**
     * The fields are looked up by id in initViews. Measure and layout use each one without a null
     * check, so the inflated layout must contain all four ids.
     */
    public TextView title;
    public TextView time;
    public TextView lead;
    public View bottomSeparator;

    public LayoutCompactRelationNoteLiveStream(Context context) {
        super(context);
        initViews(context);
    }

    public LayoutCompactRelationNoteLiveStream(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LayoutCompactRelationNoteLiveStream(Context context, AttributeSet attrs,
                                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Each constructor runs this first, so the fields exist before the first measure.
     */
    public final void initViews(Context context) {
        LayoutInflater inflater;

        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_compact_relation_note_live_stream_item,
                this, true);

        title =
                (TextView) findViewById(R.id.title);

        time =
                (TextView) findViewById(R.id.time);

        lead =
                (TextView) findViewById(R.id.lead);

        bottomSeparator =
                findViewById(R.id.bottom_separator);
    }

    /**
     * Children show their pressed state at once, without the delay used for scrolling parents.
     */
    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * Children added without params get margin-capable WRAP_CONTENT params, which the casts below
     * need.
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
     * Uses the measured height plus the vertical margins, so it works before layout. A 40 px view
     * with margins of 4 and 4 gives 48.
     */
    public static int getMeasuredOuterHeight(View v) {
        ViewGroup.MarginLayoutParams params;

        params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        return v.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    /**
     * Moves the outer corner in by the left and top margins and lays out a w by h box there.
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
        int paddingLeft, paddingTop, timeLeft, timeTop, titleLeft, titleTop;
        int leadLeft, leadTop, bottomLeft, bottomTop;

        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        timeLeft = paddingLeft;
        timeTop = paddingTop;

        layoutWithMargins(time, timeLeft, timeTop, time.getMeasuredWidth(), time.getMeasuredHeight());

        // Centres the title on the time label's height. A time of 40 px and a title of 24 px give
        // 8 below the top padding.
        titleTop = timeTop + (time.getMeasuredHeight() - title.getMeasuredHeight()) / 2;
        ViewGroup.MarginLayoutParams timeParams = (ViewGroup.MarginLayoutParams) time.getLayoutParams();
        // time has just been laid out, so getWidth equals its measured width. The title starts
        // right after the time's outer box.
        titleLeft = timeLeft + time.getWidth() + timeParams.leftMargin + timeParams.rightMargin;

        layoutWithMargins(title, titleLeft, titleTop, title.getMeasuredWidth(), title.getMeasuredHeight());

        leadLeft = paddingLeft;
        // The lead goes below the time's margin box and starts again at the left padding. A time
        // of 40 with margins of 4 and 4 gives 48 below the top padding.
        leadTop = timeTop + time.getHeight() + ((ViewGroup.MarginLayoutParams) time.getLayoutParams()).topMargin + ((ViewGroup.MarginLayoutParams) time.getLayoutParams()).bottomMargin;

        layoutWithMargins(lead, leadLeft, leadTop, lead.getMeasuredWidth(), lead.getMeasuredHeight());

        bottomLeft = paddingLeft;
        // The lead has already been laid out, so its laid-out outer height places the separator
        // directly under it.
        bottomTop = leadTop + lead.getHeight() + ((ViewGroup.MarginLayoutParams) lead.getLayoutParams()).topMargin + ((ViewGroup.MarginLayoutParams) lead.getLayoutParams()).bottomMargin;

        layoutWithMargins(bottomSeparator, bottomLeft, bottomTop,
                bottomSeparator.getMeasuredWidth(),
                bottomSeparator.getMeasuredHeight());
    }

    /**
     * The width is taken as the spec size. The height never counts the title, so a title taller
     * than the time label is not given extra room.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int w = MeasureSpec.getSize(widthMeasureSpec);
        int usedSpaceV = 0;
        int usedSpaceH = 0;

        // Time label

        measureChildWithMargins(time,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        // The time row's height is marked used before the title is measured, so the title's
        // available height shrinks by it.
        usedSpaceV += getMeasuredOuterHeight(time);
        ViewGroup.MarginLayoutParams timeParams = (ViewGroup.MarginLayoutParams) time.getLayoutParams();
        // The title's available width is what remains after the time's outer width.
        usedSpaceH += time.getMeasuredWidth() + timeParams.leftMargin + timeParams.rightMargin;


        // Title and lead

        measureChildWithMargins(title,
                widthMeasureSpec, usedSpaceH,
                heightMeasureSpec, usedSpaceV
        );

        // A widthUsed of 0 lets the lead span the full width under the time row.
        measureChildWithMargins(lead,
                widthMeasureSpec, 0,
                heightMeasureSpec, usedSpaceV
        );

        // The lead's outer height is added only for this call, so the separator sees both rows as
        // used.
        measureChildWithMargins(bottomSeparator,
                widthMeasureSpec, 0,
                heightMeasureSpec, usedSpaceV + getMeasuredOuterHeight(lead)
        );

        usedSpaceV += getMeasuredOuterHeight(lead);
        usedSpaceV += getMeasuredOuterHeight(bottomSeparator);
        // Total is time, plus lead, plus separator, plus padding. Example: 48 + 60 + 1 + 16 gives
        // 125.
        usedSpaceV += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(w, usedSpaceV);
    }
}
