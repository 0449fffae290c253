// Stand-in for the consent library's UI.Helper.FocusHelper (not served): D-pad focus order on TV.
package com.lansano.otpublishers.headless.UI.Helper;

import android.view.View;

public final class FocusHelper {

    public static void setFocusLeft(View view, int id) {
        view.setNextFocusLeftId(id);
    }

    public static void setFocusRight(View view, int id) {
        view.setNextFocusRightId(id);
    }

    /** Moving down from view goes to id. */
    public static void setNextFocusRedirect(View view, int id) {
        view.setNextFocusDownId(id);
    }

    /** Tab (forward) from view goes to id. */
    public static void setRedirectFocus(View view, int id) {
        view.setNextFocusForwardId(id);
    }

    public static void setNextFocusLeft(View view, int id) {
        setFocusLeft(view, id);
    }

    public static void setNextFocusRight(View view, int id) {
        setFocusRight(view, id);
    }

    /** Moving down (as after the last item) from view goes to id. */
    public static void setNextFocusTarget(View view, int id) {
        view.setNextFocusDownId(id);
    }

    /** Moving right from view goes to id, the screen's focus redirector. */
    public static void setFocusRedirector(View view, int id) {
        view.setNextFocusRightId(id);
    }

    /** view takes focus and keeps it (every direction leads back to id). */
    public static void setupFocus(View view, int id) {
        view.setFocusable(true);
        view.setNextFocusUpId(id);
        view.setNextFocusLeftId(id);
        view.requestFocus();
    }
}
