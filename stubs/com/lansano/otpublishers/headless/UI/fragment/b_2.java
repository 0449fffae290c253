// Stand-in for a click handler of the consent library's own mobile UI (UI.fragment.b_2, not served). That
// screen is not in the tree and nothing builds this click kind, so the click has nothing to act on.
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import com.lansano.otpublishers.headless.UI.UIProperty.r_2;

public final class b_2 {

    public static void a(b_2 fragment, r_2 property, View view) {
    }
}
