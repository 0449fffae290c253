/*
 * Holds a loading placeholder row with three bound gradient frames. The constructor loads an
 * animation resource from the row's context once per holder and keeps it in animation. Nothing
 * here starts it or attaches it to the frames.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CompactLoadingLiveStreamVH extends RecyclerView.ViewHolder {

    public Animation animation;

    @BindView(pl.evdedex.plotek.R.id.loadingGradient1) public FrameLayout loadingGradient1;
    @BindView(pl.evdedex.plotek.R.id.loadingGradient2) public FrameLayout loadingGradient2;
    @BindView(pl.evdedex.plotek.R.id.loadingGradient3) public FrameLayout loadingGradient3;

    public CompactLoadingLiveStreamVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        animation = AnimationUtils.loadAnimation(itemView.getContext(), 2130771993);
    }
}
