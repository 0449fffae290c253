/*
 * Listens to an animation and sets the new-article toast's visibility when the animation starts. A
 * target of VISIBLE shows the view, and any other target removes it with GONE. End and repeat
 * events are ignored.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import pl.evdedex.plotek.view.ui.widget.NewArticleToastView;

public final class ToastVisibilityListener implements Animation.AnimationListener {

    public final int targetVisibility;

    public final NewArticleToastView toastView;

    public ToastVisibilityListener(NewArticleToastView toastView, int targetVisibility) {
        this.targetVisibility = targetVisibility;
        this.toastView = toastView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Any target other than VISIBLE, including INVISIBLE, results in GONE. The change happens
        // at the start of the animation, not at its end.
        switch (targetVisibility) {
            case View.VISIBLE:
                toastView.setVisibility(View.VISIBLE);
                break;
            default:
                toastView.setVisibility(View.GONE);
                break;
        }
    }
}
