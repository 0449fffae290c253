/*
 * Placeholder row for a loading state: it finds three gradient frames and loads an infinite slide
 * animation. The constructor does not start the animation or attach it to any view.
 */
package ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import pl.evdedex.plotek.R;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {

  public final Animation         slideAnimation;
  public final FrameLayout gradientOne;
  public final FrameLayout gradientTwo;
  public final FrameLayout gradientThree;

  public LoadingViewHolder(View itemView) {
    super(itemView);
    gradientOne = itemView.findViewById(R.id.loading_gradient_1);
    gradientTwo = itemView.findViewById(R.id.loading_gradient_2);
    gradientThree = itemView.findViewById(R.id.loading_gradient_3);

    // Loaded with the row's own context, so no activity is needed; all three gradients share this
    // single Animation field.
    slideAnimation =
        AnimationUtils.loadAnimation(itemView.getContext(),
            R.anim.anim_slide_right_infinity);
  }
}
