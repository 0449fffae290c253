/*
 * Assigns the three loading gradient FrameLayouts, found by their ids in the row, to the loading
 * holder's fields. findRequiredViewAsType fails if any of them is absent or not a FrameLayout, and
 * unbind does nothing.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class CompactLoadingLiveStreamVH_ViewBinding implements Unbinder {
    public CompactLoadingLiveStreamVH_ViewBinding(CompactLoadingLiveStreamVH target, View source) {
        target.loadingGradient1 = Utils.findRequiredViewAsType(source, R.id.loadingGradient1, "field 'loadingGradient1'", FrameLayout.class);
        target.loadingGradient2 = Utils.findRequiredViewAsType(source, R.id.loadingGradient2, "field 'loadingGradient2'", FrameLayout.class);
        target.loadingGradient3 = Utils.findRequiredViewAsType(source, R.id.loadingGradient3, "field 'loadingGradient3'", FrameLayout.class);
    }
    @Override public void unbind() {}
}
