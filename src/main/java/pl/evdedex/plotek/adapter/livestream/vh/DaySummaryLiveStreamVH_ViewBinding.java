/*
 * Assigns the five @BindView fields of DaySummaryLiveStreamVH from the row view. ButterKnife.bind
 * in the holder's constructor finds this class by its name and runs this constructor before the
 * holder reads those fields. Every lookup is required, so a missing or wrongly typed view fails
 * with an exception naming the quoted field.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class DaySummaryLiveStreamVH_ViewBinding implements Unbinder {
    public DaySummaryLiveStreamVH_ViewBinding(DaySummaryLiveStreamVH daySummaryLiveStreamVH, View view) {
        daySummaryLiveStreamVH.mContainer = Utils.findRequiredViewAsType(view, R.id.container, "field 'mContainer'", LinearLayout.class);
        daySummaryLiveStreamVH.mMoreButton = Utils.findRequiredViewAsType(view, R.id.more_button, "field 'mMoreButton'", TextView.class);
        daySummaryLiveStreamVH.mLabel = Utils.findRequiredViewAsType(view, R.id.label, "field 'mLabel'", TextView.class);
        daySummaryLiveStreamVH.mPhoto = Utils.findRequiredViewAsType(view, R.id.photo, "field 'mPhoto'", SimpleDraweeView.class);
        // mSeparator is a plain View, so it is looked up without a type check.
        daySummaryLiveStreamVH.mSeparator = Utils.findRequiredView(view, R.id.separator, "field 'mSeparator'");
    }
    @Override public void unbind() {}
}
