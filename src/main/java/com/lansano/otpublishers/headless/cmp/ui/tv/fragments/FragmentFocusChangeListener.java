/*
 * Forwards focus changes to five static TvSdkListFragment handlers, chosen by the constructor id
 * and given the fragment, view and focus flag.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class FragmentFocusChangeListener implements View.OnFocusChangeListener {

    public final int id;
    public final TvSdkListFragment f;

    public FragmentFocusChangeListener(TvSdkListFragment fragment, int id) {
        this.id = id;
        this.f = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The mapping does not follow name order: 0 goes to onThirdFocusChange, 1 to onFourth, 2
        // to onFifth, 3 to onFirst, and any other id to onSecondFocusChange.
        switch (id) {
            case 0:
                TvSdkListFragment.onThirdFocusChange(this.f, view, hasFocus);
                return;
            case 1:
                TvSdkListFragment.onFourthFocusChange(this.f, view, hasFocus);
                return;
            case 2:
                TvSdkListFragment.onFifthFocusChange(this.f, view, hasFocus);
                return;
            case 3:
                TvSdkListFragment.onFirstFocusChange(this.f, view, hasFocus);
                return;
        }
        TvSdkListFragment.onSecondFocusChange(this.f, view, hasFocus);
    }
}
