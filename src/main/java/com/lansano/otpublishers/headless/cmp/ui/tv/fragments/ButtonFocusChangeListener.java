/*
 * Forwards a View focus change to one of four static ConsentFragmentHost handlers, passing along
 * the host, view and focus flag. The handler is fixed by the id given at construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

public final class ButtonFocusChangeListener implements View.OnFocusChangeListener {

    public final int id;
    public final ConsentFragmentHost f;

    public ButtonFocusChangeListener(ConsentFragmentHost host, int id) {
        this.id = id;
        this.f = host;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Ids 0 to 2 map in order to the first three handlers; any other value reaches
        // onFourthFocusChange.
        switch (id) {
            case 0:
                ConsentFragmentHost.onFirstFocusChange(this.f, view, hasFocus);
                return;
            case 1:
                ConsentFragmentHost.onSecondFocusChange(this.f, view, hasFocus);
                return;
            case 2:
                ConsentFragmentHost.onThirdFocusChange(this.f, view, hasFocus);
                return;
        }
        ConsentFragmentHost.onFourthFocusChange(this.f, view, hasFocus);
    }
}
