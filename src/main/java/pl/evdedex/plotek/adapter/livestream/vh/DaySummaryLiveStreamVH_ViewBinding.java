package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import e.b.c_2;

import pl.evdedex.plotek.R;

/**
 * Assigns each bound field by layout id. mSeparator is declared as a plain View, so no target
 * class is passed for it. Renaming a layout id means changing it here too.
 */
public class DaySummaryLiveStreamVH_ViewBinding implements Unbinder {
    public DaySummaryLiveStreamVH_ViewBinding(DaySummaryLiveStreamVH daySummaryLiveStreamVH, View view) {
        daySummaryLiveStreamVH.mContainer = c_2.b(view, R.id.container, "field 'mContainer'", LinearLayout.class);
        daySummaryLiveStreamVH.mMoreButton = c_2.b(view, R.id.more_button, "field 'mMoreButton'", TextView.class);
        daySummaryLiveStreamVH.mLabel = c_2.b(view, R.id.label, "field 'mLabel'", TextView.class);
        daySummaryLiveStreamVH.mPhoto = c_2.b(view, R.id.photo, "field 'mPhoto'", SimpleDraweeView.class);
        daySummaryLiveStreamVH.mSeparator = c_2.a(view, R.id.separator, "field 'mSeparator'");
    }
}
