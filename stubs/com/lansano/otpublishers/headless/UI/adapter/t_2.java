// Stand-in for a click handler of the consent library's own mobile UI (UI.adapter.t_2, not served). That
// screen is not in the tree and nothing builds this click kind, so the click has nothing to act on.
package com.lansano.otpublishers.headless.UI.adapter;

import android.view.View;

import com.lansano.otpublishers.headless.UI.DataModels.j_2;

public final class t_2 {

    /** A row of this list. */
    public static final class a_2 {

        public static void a(a_2 holder, j_2 item, View view) {
        }
    }
}
