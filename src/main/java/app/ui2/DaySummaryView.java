/*
 * Shows a day summary title as a clickable block with the theme's touch feedback. initViews
 * inflates the layout, applies a pixel text size with a dimension fallback and sets the selectable
 * background. Once a click listener is set, the frame takes over all touches from its child so
 * taps reach that listener. setTitleWithMore appends a bold black suffix unless the title already
 * contains bold markup.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core2.TextHelper;

import pl.evdedex.plotek.R;

public final class DaySummaryView extends FrameLayout {

    public TextView titleView;

    public View.OnClickListener clickListener;

    public float textSize;
    public final Context context;

    public DaySummaryView(Context context, float textSize) {
        super(context);
        this.context = context;
        this.textSize = textSize;
        initViews();
    }

    public final void initViews() {
        View root = View.inflate(getContext(), R.layout.widget_day_summary_view, this);
        titleView = (TextView) root.findViewById(R.id.day_summary_title);
        // Making the frame clickable lets it receive touch events and show its pressed state.
        setClickable(true);
        // A size of 0 or less uses the live_stream_lead dimension. The XML constructors never set
        // textSize, so they always use it.
        textSize = textSize > 0 ? textSize : context.getResources().getDimension(R.dimen.live_stream_lead);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        TypedValue outValue = new TypedValue();
        // Resolving with resolveRefs set to true gives the drawable resource behind
        // selectableItemBackground, which is then applied as the background.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true sends every touch to this frame's own handling, so the TextView cannot
        // consume a tap. With no listener, touches pass to the children as normal.
        return clickListener != null;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        // The listener is kept so onInterceptTouchEvent can tell whether one is registered.
        this.clickListener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleWithMore(String title) {
        if (!title.toLowerCase().contains("<b>")) {
            titleView.setText(TextHelper.htmlToSpanned(title + " <b><font color=\"black\">Czytaj\u00a0więcej...</font></b>"));
        } else {
            titleView.setText(TextHelper.htmlToSpanned(title));
        }
    }

    public DaySummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public DaySummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }
}
