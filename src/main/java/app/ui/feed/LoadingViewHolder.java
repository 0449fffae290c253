/*
 * Holds the placeholder row shown while the feed loads. It keeps a gradient container and a
 * repeating slide-right animation loaded from resources, and it loads that animation but never
 * starts it.
 */
package app.ui.feed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import pl.evdedex.plotek.R;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout gradientView;
    public final Animation slideAnimation;

    public LoadingViewHolder(View view) {
        super(view);
        this.gradientView = (FrameLayout) view.findViewById(R.id.loading_gradient);
        this.slideAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_slide_right_infinity);
    }
}
