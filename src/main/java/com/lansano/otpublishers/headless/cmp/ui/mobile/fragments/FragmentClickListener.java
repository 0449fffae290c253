/*
 * Routes clicks from many views to PreferenceCenterFragment through one listener class. Each
 * instance stores the fragment and an action code fixed at construction. onClick picks the static
 * handler that matches the code and passes it the fragment and the clicked view.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final PreferenceCenterFragment target;

    public FragmentClickListener(PreferenceCenterFragment preferenceCenterFragment, int action) {
        this.action = action;
        this.target = preferenceCenterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PreferenceCenterFragment preferenceCenterFragment = this.target;
        // Codes 0 to 4 each have their own handler. Any other value, negatives included, goes to
        // onClickActionDefault, so a new code needs its own case here or it takes the default
        // path.
        switch (i) {
            case 0:
                PreferenceCenterFragment.onClickAction0(preferenceCenterFragment, view);
                return;
            case 1:
                PreferenceCenterFragment.onClickAction1(preferenceCenterFragment, view);
                return;
            case 2:
                PreferenceCenterFragment.onClickAction2(preferenceCenterFragment, view);
                return;
            case 3:
                PreferenceCenterFragment.onClickAction3(preferenceCenterFragment, view);
                return;
            case 4:
                PreferenceCenterFragment.onClickAction4(preferenceCenterFragment, view);
                return;
            default:
                PreferenceCenterFragment.onClickActionDefault(preferenceCenterFragment, view);
                return;
        }
    }
}
