/*
 * Sets LoadingLiveStreamVH.loadingGradient from the row view when ButterKnife.bind runs. The
 * lookup is required, so a missing loadingGradient, or one that isn't a FrameLayout, fails with an
 * exception.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class LoadingLiveStreamVH_ViewBinding implements Unbinder {
    public LoadingLiveStreamVH_ViewBinding(LoadingLiveStreamVH loadingLiveStreamVH, View view) {
        loadingLiveStreamVH.loadingGradient = Utils.findRequiredViewAsType(view, R.id.loadingGradient, "field 'loadingGradient'", FrameLayout.class);
    }
    @Override public void unbind() {}
}
