/*
 * Assigns the note row's title, lead and time TextViews, looked up by id, to the holder.
 * findRequiredViewAsType fails if any of them is missing or not a TextView, and unbind does
 * nothing.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CompactRelationNoteLiveStreamVH_ViewBinding implements Unbinder {
    public CompactRelationNoteLiveStreamVH_ViewBinding(CompactRelationNoteLiveStreamVH target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.lead = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.lead, "field 'lead'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }
    @Override public void unbind() {}
}
