/*
 * Drives a loading placeholder made of seven gradient views. The constructor finds the views and
 * loads one animation resource. startAnimations runs that Animation on all seven views, and only
 * stopAnimations clears it again, so each start needs a matching stop.
 */
package app.article.holder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import pl.evdedex.plotek.R;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {

    public final FrameLayout gradient1;
    public final FrameLayout gradient2;
    public final FrameLayout gradient3;
    public final FrameLayout gradient4;
    public final FrameLayout gradient5;
    public final FrameLayout gradient6;
    public final FrameLayout gradient7;
    /**
     * Loaded once per holder, and the same instance is shared by all seven gradients.
     */
    public final Animation slideAnimation;

    public LoadingViewHolder(View itemView) {
        super(itemView);

        gradient1 = itemView.findViewById(R.id.loading_gradient_1);
        gradient2 = itemView.findViewById(R.id.loading_gradient_2);
        gradient3 = itemView.findViewById(R.id.loading_gradient_3);
        gradient4 = itemView.findViewById(R.id.loading_gradient_4);
        gradient5 = itemView.findViewById(R.id.loading_gradient_5);
        gradient6 = itemView.findViewById(R.id.loading_gradient_6);
        gradient7 = itemView.findViewById(R.id.loading_gradient_7);

        slideAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_slide_right_infinity);
    }

    public final void startAnimations() {
        gradient1.startAnimation(slideAnimation);
        gradient2.startAnimation(slideAnimation);
        gradient3.startAnimation(slideAnimation);
        gradient4.startAnimation(slideAnimation);
        gradient5.startAnimation(slideAnimation);
        gradient6.startAnimation(slideAnimation);
        gradient7.startAnimation(slideAnimation);
    }

    /**
     * clearAnimation detaches the animation from each view. It has no effect on a view that is not
     * animating.
     */
    public final void stopAnimations() {
        gradient1.clearAnimation();
        gradient2.clearAnimation();
        gradient3.clearAnimation();
        gradient4.clearAnimation();
        gradient5.clearAnimation();
        gradient6.clearAnimation();
        gradient7.clearAnimation();
    }
}
