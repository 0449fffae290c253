// Stand-in for the consent library's UI.Helper.TypefaceHelper (not served).
package com.lansano.otpublishers.headless.UI.Helper;

import android.widget.TextView;

public final class TypefaceHelper {

    public static void applyTypeface(TextView view, int style) {
        view.setTypeface(view.getTypeface(), style);
    }
}
