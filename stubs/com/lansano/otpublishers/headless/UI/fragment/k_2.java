// Stand-in for a click handler of the consent library's own mobile UI (UI.fragment.k_2, not served). That
// screen is not in the tree and nothing builds this click kind, so the click has nothing to act on.
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import com.lansano.otpublishers.headless.databinding.g_2;

public final class k_2 {

    public static void a(k_2 fragment, g_2 binding, View view) {
    }
}
