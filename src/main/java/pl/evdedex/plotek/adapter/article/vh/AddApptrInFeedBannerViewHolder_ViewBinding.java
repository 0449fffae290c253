/*
 * Sets adFrame on the banner holder from the item view, throwing IllegalStateException if the view
 * is missing or is not a FrameLayout.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class AddApptrInFeedBannerViewHolder_ViewBinding implements Unbinder {

    public AddApptrInFeedBannerViewHolder_ViewBinding(AddApptrInFeedBannerViewHolder target, View source) {
        target.adFrame = Utils.findRequiredViewAsType(source, R.id.ad_frame, "field 'adFrame'", FrameLayout.class);
    }

    @Override public void unbind() {}
}
