/*
 * Shows a loading placeholder of four gradient frames, each animated by its own Animation loaded
 * from the same resource; startAnimations starts all four together.
 */
package pl.evdedex.plotek.adapter.comment.vh;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CommentsLoaderVH extends RecyclerView.ViewHolder {
    @BindView(2131296708)
    public FrameLayout loadingGradient1;
    @BindView(2131296709)
    public FrameLayout loadingGradient2;
    @BindView(2131296710)
    public FrameLayout loadingGradient3;
    @BindView(2131296711)
    public FrameLayout loadingGradient4;
    /**
     * Each frame gets its own Animation instance, so the four keep separate timing state even
     * though they come from one resource.
     */
    public Animation gradientAnimation1;
    public Animation gradientAnimation2;
    public Animation gradientAnimation3;
    public Animation gradientAnimation4;

    public CommentsLoaderVH(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.gradientAnimation1 = AnimationUtils.loadAnimation(view.getContext(), 2130771993);
        this.gradientAnimation2 = AnimationUtils.loadAnimation(view.getContext(), 2130771993);
        this.gradientAnimation3 = AnimationUtils.loadAnimation(view.getContext(), 2130771993);
        this.gradientAnimation4 = AnimationUtils.loadAnimation(view.getContext(), 2130771993);
    }

    /**
     * Depends on the frames and animations set up in the constructor; calling it again restarts
     * each frame's animation.
     */
    public void startAnimations() {
        this.loadingGradient1.startAnimation(this.gradientAnimation1);
        this.loadingGradient2.startAnimation(this.gradientAnimation2);
        this.loadingGradient3.startAnimation(this.gradientAnimation3);
        this.loadingGradient4.startAnimation(this.gradientAnimation4);
    }
}
