package com.google.android.material.bottomappbar;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Visibility listener of a behavior; the int picks what it does.
 */
public final class c_2 extends FloatingActionButton.OnVisibilityChangedListener {
    public final Object a;
    public final int b;

    public c_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onHidden(FloatingActionButton fab) {
        // INVISIBLE rather than GONE, so the button still hears the nested scrolls that show it.
        fab.setVisibility(View.INVISIBLE);
    }
}
