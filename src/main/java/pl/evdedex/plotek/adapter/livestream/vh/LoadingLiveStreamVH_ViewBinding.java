package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import e.b.c_2;

import pl.evdedex.plotek.R;

/**
 * Binds the single loadingGradient field by layout id.
 */
public class LoadingLiveStreamVH_ViewBinding implements Unbinder {
    public LoadingLiveStreamVH_ViewBinding(LoadingLiveStreamVH loadingLiveStreamVH, View view) {
        loadingLiveStreamVH.loadingGradient = c_2.b(view, R.id.loadingGradient, "field 'loadingGradient'", FrameLayout.class);
    }
}
