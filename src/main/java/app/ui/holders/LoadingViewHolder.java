/*
 * Drives a placeholder row shown while content loads. Four gradient frames each slide to the right
 * using the same repeating animation resource. The constructor loads a separate Animation instance
 * for each frame, and startLoadingAnimation starts all four. Nothing in this class stops them.
 */
package app.ui.holders;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import pl.evdedex.plotek.R;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout loadingGradient1;
    public final FrameLayout loadingGradient2;
    public final FrameLayout loadingGradient3;
    public final FrameLayout loadingGradient4;
    public final Animation slideAnimation1;
    public final Animation slideAnimation2;
    public final Animation slideAnimation3;
    public final Animation slideAnimation4;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        loadingGradient1 = (FrameLayout) itemView.findViewById(R.id.loading_gradient_1);
        loadingGradient2 = (FrameLayout) itemView.findViewById(R.id.loading_gradient_2);
        loadingGradient3 = (FrameLayout) itemView.findViewById(R.id.loading_gradient_3);
        loadingGradient4 = (FrameLayout) itemView.findViewById(R.id.loading_gradient_4);
        // The resource is loaded four times rather than once, so each frame runs its own Animation
        // object instead of sharing one.
        slideAnimation1 = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_slide_right_infinity);
        slideAnimation2 = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_slide_right_infinity);
        slideAnimation3 = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_slide_right_infinity);
        slideAnimation4 = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_slide_right_infinity);
    }

    /**
     * Building the holder does not start anything; the gradients animate only after this is
     * called.
     */
    public final void startLoadingAnimation() {
        loadingGradient1.startAnimation(slideAnimation1);
        loadingGradient2.startAnimation(slideAnimation2);
        loadingGradient3.startAnimation(slideAnimation3);
        loadingGradient4.startAnimation(slideAnimation4);
    }
}
