// Stand-in for the consent library's missing cmp.ui.CmpUiHelper (not served).
package com.lansano.otpublishers.headless.cmp.ui;

import android.graphics.Color;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

public final class CmpUiHelper {

    /** The "powered by" text in the theme's colours: light text on the "dark" theme. */
    public static void applyStyle(TextView view, OTConfiguration configuration, String theme) {
        view.setTextColor("dark".equalsIgnoreCase(theme) ? Color.WHITE : Color.DKGRAY);
    }
}
