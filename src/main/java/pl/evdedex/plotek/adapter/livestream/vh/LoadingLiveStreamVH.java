/*
 * Holds the loading placeholder row: it binds loadingGradient and loads an animation resource into
 * loadingAnimation once per holder, so one Animation object serves every reuse of that holder.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LoadingLiveStreamVH extends RecyclerView.ViewHolder {

    @BindView(pl.evdedex.plotek.R.id.loadingGradient)
    public FrameLayout loadingGradient;

    public Animation loadingAnimation;

    public LoadingLiveStreamVH(View v) {
        super(v);
        ButterKnife.bind(this, v);

        loadingAnimation = AnimationUtils.loadAnimation(v.getContext(), 2130771993);
    }
}
