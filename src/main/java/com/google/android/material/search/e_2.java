package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the article web views (1: article, 2: photo story); touches go on to the view.
 */
public final class e_2 implements View.OnTouchListener {
    public final int a;

    public e_2(int a) {
        this.a = a;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
