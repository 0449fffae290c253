/*
 * Sets the three view fields of the ad holder from the item view. Each lookup throws
 * IllegalStateException naming the field if the view is missing or has another type.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class DfpAdvertVH_ViewBinding implements Unbinder {

    public DfpAdvertVH_ViewBinding(DfpAdvertVH target, View source) {
        target.advertContainer = Utils.findRequiredViewAsType(source, R.id.advert_container, "field 'advertContainer'",
                LinearLayout.class);
        target.advertView = Utils.findRequiredViewAsType(source, R.id.advert_view, "field 'advertView'", LinearLayout.class);
        target.advertTitle = Utils.findRequiredViewAsType(source, R.id.advert_title, "field 'advertTitle'", TextView.class);
    }

    @Override public void unbind() {}
}
