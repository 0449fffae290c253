/*
 * Hides the floating action button while content scrolls forward and shows it again when scrolling
 * back, using CoordinatorLayout's nested-scroll callbacks.
 */
package pl.evdedex.plotek.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomappbar.c_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Behavior class for floating action button. Reacts to vertical nested scrolls only: hides the fab
 * when scrolling down and shows it again when scrolling up.
 */
public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    /**
     * CoordinatorLayout needs this two-argument constructor to create the behavior from a
     * layout_behavior XML attribute; the attributes are ignored.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout parent, FloatingActionButton child, View directTargetChild, View target, int axes, int type) {
        // Compares with equality, so a scroll that reports both axes at once is refused, as well
        // as a purely horizontal one.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout parent, FloatingActionButton view, View target, int dx, int dy, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        FloatingActionButton child = (FloatingActionButton) view;
        // Positive dy hides and negative dy shows, each only from the opposite visibility; a dy of
        // zero changes nothing.
        if (dy > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new c_2(this, 1));
        } else if (dy < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }
}
