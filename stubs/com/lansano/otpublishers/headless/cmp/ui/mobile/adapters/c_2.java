// Stand-in for a click handler of the consent library's own mobile UI (cmp.ui.mobile.adapters.c_2, not served). That
// screen is not in the tree and nothing builds this click kind, so the click has nothing to act on.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;

import org.json.JSONObject;

public final class c_2 {

    public static void a(c_2 adapter, JSONObject item, View view) {
    }
}
