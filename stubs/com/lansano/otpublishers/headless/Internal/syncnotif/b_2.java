// Stand-in for a click handler of the consent library's own mobile UI (Internal.syncnotif.b_2, not served). That
// screen is not in the tree and nothing builds this click kind, so the click has nothing to act on.
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.view.View;

import app.snackbar.Snackbar;

public final class b_2 {

    public void a(Snackbar snackbar, View view) {
    }
}
