/*
 * Forwards CompoundButton checked changes to one of two static TvCmpFragment handlers, chosen by
 * the constructor id, with the button and new state.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.widget.CompoundButton;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final int id;
    public final TvCmpFragment f;

    public CheckedChangeDispatcher(TvCmpFragment fragment, int id) {
        this.id = id;
        this.f = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only id 0 goes to onConsentToggle; every nonzero id, negative or positive, goes to
        // onLegIntToggle.
        if (id != 0) {
            TvCmpFragment.onLegIntToggle(this.f, button, isChecked);
        } else {
            TvCmpFragment.onConsentToggle(this.f, button, isChecked);
        }
    }
}
