/*
 * Passes view key events to one of two static TvPurposeListFragment handlers chosen by the
 * constructor id. The handler's result is returned as whether the event was consumed.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.KeyEvent;
import android.view.View;

public final class FragmentKeyListener implements View.OnKeyListener {

    public final int id;
    public final TvPurposeListFragment f;

    public FragmentKeyListener(TvPurposeListFragment fragment, int id) {
        this.id = id;
        this.f = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only id 0 reaches handleFirstKey; any nonzero id uses handleSecondKey.
        if (id != 0) {
            return TvPurposeListFragment.handleSecondKey(this.f, view, keyCode, event);
        } else {
            return TvPurposeListFragment.handleFirstKey(this.f, view, keyCode, event);
        }
    }
}
