/*
 * Copies each animated color value from a ValueAnimator onto a comment row's background. Mode 0
 * targets the last child in the holder's more container, and any other mode targets the holder's
 * root view.
 */
package app.ui.holders;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.ui2.CommentChildView;

public final class ColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CommentViewHolder holder;
    public final int mode;

    public ColorAnimatorListener(CommentViewHolder commentViewHolder, int i) {
        this.mode = i;
        this.holder = commentViewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0: {
                CommentViewHolder holder = this.holder;
                holder.getClass();
                // The animator must produce Integer values; any other value type fails this cast.
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup more = holder.moreContainer;
                ((CommentChildView) more.getChildAt(more.getChildCount() - 1)).getChildBackground().setBackgroundColor(intValue);
                break;
            }
            default: {
                CommentViewHolder holder = this.holder;
                holder.getClass();
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                holder.rootView.setBackgroundColor(intValue);
                break;
            }
        }
    }
}
