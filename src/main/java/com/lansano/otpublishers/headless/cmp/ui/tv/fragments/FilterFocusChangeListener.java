/*
 * Sends focus changes from several views to five static VendorListFragment handlers. The handler
 * is chosen by the id given at construction and receives the fragment, view and focus flag.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class FilterFocusChangeListener implements View.OnFocusChangeListener {

    public final int id;
    public final VendorListFragment f;

    public FilterFocusChangeListener(VendorListFragment fragment, int id) {
        this.id = id;
        this.f = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Ids 0 to 3 map in order to the first four handlers; any other id, such as 4 or -1,
        // reaches onFifthFocusChange.
        switch (id) {
            case 0:
                VendorListFragment.onFirstFocusChange(this.f, view, hasFocus);
                return;
            case 1:
                VendorListFragment.onSecondFocusChange(this.f, view, hasFocus);
                return;
            case 2:
                VendorListFragment.onThirdFocusChange(this.f, view, hasFocus);
                return;
            case 3:
                VendorListFragment.onFourthFocusChange(this.f, view, hasFocus);
                return;
        }
        VendorListFragment.onFifthFocusChange(this.f, view, hasFocus);
    }
}
