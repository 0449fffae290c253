/*
 * Builds a horizontal row of chevron images and pulses each one's alpha and scale in staggered
 * order, so a wave appears to travel along the row. Every constructor runs setup, which reads the
 * arrow count and direction from XML attributes, adds the image views and fills one AnimatorSet.
 * The set starts when the view is attached to a window and is cancelled, with its listeners
 * dropped, on detach.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.core2.ViewUtils;

import app.ui.StyleAttrs;

import listeners.SwitchingAnimatorListener;

import pl.evdedex.plotek.R;

/**
 * Layout displaying a row of arrows that fade and scale one after another, creating a wave
 * animation.
 *
 * Arrow count and rotation are set by attrs values.
 * Uses SwitchingAnimatorListener.
 */
public class AnimatedArrowsLayout extends LinearLayout {

    /**
     * Filled once in setup and reused across every attach and detach cycle.
     */
    public final AnimatorSet animatorSet = new AnimatorSet();

    /**
     * Added on each attach and dropped by removeAllListeners on detach, so repeated attach and
     * detach cycles do not stack copies of it.
     */
    public final SwitchingAnimatorListener animatorListener = new SwitchingAnimatorListener(this, 0);

    /**
     * arrowCount comes from attribute index 0 (default 4) and reversed from index 1 (default 1);
     * with no attributes, as in the one-argument constructor, both stay 0, giving no arrows, an
     * empty animation and no rotation.
     */
    public int arrowCount, reversed;


    public AnimatedArrowsLayout(Context context) {
        super(context);
        setup(context, null);
    }

    public AnimatedArrowsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public AnimatedArrowsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    public final void setup(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, StyleAttrs.AnimatedArrowsLayout, 0, 0);

            try {
                arrowCount = a.getInteger(0, 4);
                reversed = a.getInteger(1, 1);
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                a.recycle();
            }
        }

        for (int i = 0; i < arrowCount; i++) {
            ImageView arrowView = new ImageView(getContext());
            Drawable d = ViewUtils.getDrawableCompat(R.drawable.ic_chevron_right_16dp, getContext());
            arrowView.setImageDrawable(d);
            addView(arrowView);
        }

        List<Animator> animators = new ArrayList<>();
        long delay = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child gets alpha, scaleX and scaleY animators that share the same 750 ms
            // duration and the same start delay.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(child, View.ALPHA, 0.2f, 1f, 0.2f);
            alpha.setDuration(750);
            alpha.setStartDelay(delay);

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(child, "scaleX", 1f, 1.3f, 1f);
            scaleX.setDuration(750);
            scaleX.setStartDelay(delay);

            ObjectAnimator scaleY = ObjectAnimator.ofFloat(child, "scaleY", 1f, 1.3f, 1f);
            scaleY.setDuration(750);
            scaleY.setStartDelay(delay);

            animators.add(alpha);
            animators.add(scaleX);
            animators.add(scaleY);
            // With 4 arrows the start delays are 0, 250, 500 and 750 ms, so the last pulse ends at
            // 1500 ms and neighbouring pulses overlap by 500 ms.
            delay += 250;
        }
        // playTogether starts every animator at once, so the stagger comes only from the start
        // delays.
        animatorSet.playTogether(animators);

        if (reversed == 1) {
            // Rotating the whole layout by 180 degrees points the chevrons the other way and makes
            // the wave run from right to left.
            setRotation(180);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling before the listeners are removed lets the listener still receive the cancel
        // and end callbacks.
        animatorSet.cancel();
        animatorSet.removeAllListeners();
    }
}
