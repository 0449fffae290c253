// Stand-in for a click handler of the consent library's own mobile UI (UI.adapter.l_2, not served). That
// screen is not in the tree and nothing builds this click kind, so the click has nothing to act on.
package com.lansano.otpublishers.headless.UI.adapter;

import android.view.View;

public final class l_2 {

    public void a(a_2 holder, View view) {
    }

    /** A row of this list. */
    public static final class a_2 {
    }
}
