/*
 * Acts only when an Animator ends, with the mode deciding what happens to the target. Mode 0
 * restarts the target AnimatedArrowsLayout's animatorSet. Any other mode calls c on the target as
 * a p_2, so the target must have that type.
 */
package listeners;

import android.animation.Animator;

import com.google.firebase.crashlytics.internal.common.p_2;

import pl.evdedex.plotek.view.ui.layout.AnimatedArrowsLayout;

public final class SwitchingAnimatorListener implements Animator.AnimatorListener {

    public final int mode;
    public final Object target;

    public SwitchingAnimatorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                ((AnimatedArrowsLayout) target).animatorSet.start();
                break;

            default:
                ((p_2) target).c();
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
