/*
 * Adds an edge pull to ViewPager by following horizontal finger movement itself. A move on the
 * first page going right, or on the last page going left, adds a damped share of the travel to
 * overscroll, shifts the whole view by that much and is consumed. Lifting or cancelling animates
 * the shift back to zero. setOnPageChangeListener only stores the given listener, while the
 * constructors give the superclass a PageChangeListener of their own.
 */
package pl.evdedex.plotek.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.callbacks.PageChangeListener;

/**
 * A ViewPager that lets the first and last page be pulled past the edge and springs them back
 * when the finger lifts.
 */
public class BounceBackViewPager extends ViewPager {
    /**
     * A 100 px drag moves the view 30 px past the edge.
     */
    private static final float PULL_RESISTANCE = 0.3f;
    private float lastX;
    private float overscroll;
    /** The listener set from outside; the pager's own one passes every event on to it. */
    public OnPageChangeListener pageListener;
    public int scrollPosition;
    public float scrollOffset;
    public int lastPosition;

    public BounceBackViewPager(Context context) {
        super(context);
        super.setOnPageChangeListener(new PageChangeListener(this));
    }

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // When a child handles the down, the pager's onTouchEvent never sees it, yet later
            // intercepted moves still arrive there, so the start point is taken here as well.
            lastX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - lastX;
                lastX = ev.getX();
                int last = getAdapter() == null ? 0 : getAdapter().getCount() - 1;
                // A non-zero overscroll keeps the edge active while the finger moves back, so the
                // pull can be undone.
                boolean atStart = getCurrentItem() == 0 && (dx > 0 || overscroll > 0);
                boolean atEnd = getCurrentItem() == last && (dx < 0 || overscroll < 0);
                if (atStart || atEnd) {
                    float next = overscroll + dx * PULL_RESISTANCE;
                    // overscroll is clamped at zero so a pull back cannot cross to the other side.
                    // For example, overscroll 6 with dx -30 gives 6 - 9 = -3, which is set to 0.
                    if ((overscroll > 0 && next < 0) || (overscroll < 0 && next > 0)) {
                        next = 0;
                    }
                    overscroll = next;
                    setTranslationX(overscroll);
                    // The move is consumed so ViewPager does not also scroll pages during the
                    // pull.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overscroll != 0) {
                    overscroll = 0;
                    animate().translationX(0).start();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
