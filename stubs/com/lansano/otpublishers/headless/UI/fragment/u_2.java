// Stand-in for a click handler of the consent library's own mobile UI (UI.fragment.u_2, not served). That
// screen is not in the tree and nothing builds this click kind, so the click has nothing to act on.
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import com.lansano.otpublishers.headless.databinding.i_2;

public final class u_2 {

    public static void a(u_2 fragment, i_2 binding, View view) {
    }
}
