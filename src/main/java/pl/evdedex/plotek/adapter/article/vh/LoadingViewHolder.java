/*
 * Shows a loading placeholder made of seven gradient frames that pulse with one shared animation.
 * The constructor binds the frames and loads the animation resource once. startAnimation starts it
 * on all seven frames, and stopAnimation clears it from all seven.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LoadingViewHolder extends RecyclerView.ViewHolder
{

  @BindView(2131296708)
  public FrameLayout loadingGradient1;
  @BindView(2131296709)
  public FrameLayout loadingGradient2;
  @BindView(2131296710)
  public FrameLayout loadingGradient3;
  @BindView(2131296711)
  public FrameLayout loadingGradient4;
  @BindView(2131296712)
  public FrameLayout loadingGradient5;
  @BindView(2131296713)
  public FrameLayout loadingGradient6;
  @BindView(2131296714)
  public FrameLayout loadingGradient7;

  /**
   * One Animation instance is started on every frame, so all seven begin together.
   */
  public Animation animation;

  public LoadingViewHolder(final View view)
  {
    super(view);
    ButterKnife.bind(this, view);

    // Loaded once per holder, so repeated startAnimation calls reuse it and don't reload the
    // resource.
    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771993);
  }

  public void startAnimation()
  {
    loadingGradient1.startAnimation(animation);
    loadingGradient2.startAnimation(animation);
    loadingGradient3.startAnimation(animation);
    loadingGradient4.startAnimation(animation);
    loadingGradient5.startAnimation(animation);
    loadingGradient6.startAnimation(animation);
    loadingGradient7.startAnimation(animation);
  }

  public void stopAnimation()
  {
    // clearAnimation only removes any animation set on the view, so stopAnimation does nothing
    // harmful when startAnimation was never called.
    loadingGradient1.clearAnimation();
    loadingGradient2.clearAnimation();
    loadingGradient3.clearAnimation();
    loadingGradient4.clearAnimation();
    loadingGradient5.clearAnimation();
    loadingGradient6.clearAnimation();
    loadingGradient7.clearAnimation();
  }
}
