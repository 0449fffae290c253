/*
 * Finds the advert row's title TextView and advert LinearLayout by id and stores them in the
 * holder. findRequiredViewAsType fails at bind time if either view is missing or of another type,
 * and unbind does nothing.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CompactAdvertLiveStreamVH_ViewBinding implements Unbinder {
    public CompactAdvertLiveStreamVH_ViewBinding(CompactAdvertLiveStreamVH target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.advertView = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.advert_layout, "field 'advertView'", LinearLayout.class);
    }
    @Override public void unbind() {}
}
