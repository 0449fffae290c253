/*
 * Clickable frame showing one title, sized from the constructor argument or a dimension resource,
 * with the theme's selectable background. Once a click listener is set it intercepts all touches,
 * so taps on the title reach the frame's listener. setTitleWithMore renders HTML and appends a
 * bold trailing phrase unless the text already has bold markup.
 */
package pl.evdedex.plotek.view.ui.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.evdedex.plotek.R;

import shared.app.base.common.ui.helper.AppHelper;

public class DaySummaryView extends FrameLayout {

    @BindView(R.id.title) public TextView title;

    public Context context;

    public OnClickListener clickListener;
    public float titleTextSize;

    public DaySummaryView(final Context context, float titleTextSize) {
        super(context);
        this.context = context;
        this.titleTextSize = titleTextSize;
        inflate(getContext(), 2131493213, this);
        ButterKnife.bind(this, this);
        setClickable(true);

        // Any size of zero or less falls back to the dimension resource, which getDimension
        // returns in pixels. For example, 0 uses the resource value and 42f stays 42 px.
        this.titleTextSize = this.titleTextSize > 0 ? this.titleTextSize : context.getResources().getDimension(2131165389);

        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleTextSize);

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes every touch from the children for this view's own handling. With no
        // listener set, children receive touches normally.
        return clickListener != null;
    }

    @Override public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        this.clickListener = l;
    }

    public void setTitle(String title){
        this.title.setText(title);
    }

    public void setTitleWithMore(String tmpText){
        if (!tmpText.toLowerCase().contains("<b>")) {
            // The phrase is joined with a non-breaking space so it wraps as one unit. The "<b>"
            // check runs on a lowercased copy, so "<B>" also skips the append.
            tmpText = tmpText.concat(" <b><font color=\"black\">")
                    .concat("Czytaj\u00a0więcej...")
                    .concat("</font></b>");
            title.setText(AppHelper.fromHtml(tmpText));
        } else {
            title.setText(AppHelper.fromHtml(tmpText));
        }
    }
}
