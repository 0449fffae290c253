// Stand-in for the consent library's missing cmp.ui.CmpUiHelper (not served).
package com.lansano.otpublishers.headless.cmp.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Internal.OTStringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonsUiProperty;

import org.json.JSONObject;

public final class CmpUiHelper {

    /** The "powered by" text in the theme's colours: light text on the "dark" theme. */
    public static void applyStyle(TextView view, OTConfiguration configuration, String theme) {
        view.setTextColor("dark".equalsIgnoreCase(theme) ? Color.WHITE : Color.DKGRAY);
    }

    /** Lays the screen's background colour from config ("backgroundColor") on its root view. */
    public static void setupScreen(String screen, JSONObject config, View view) {
        String color = config == null ? "" : config.optString("backgroundColor");
        if (!color.isEmpty()) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }

    /** The "powered by" text in the screen's link colour. */
    public static void setupPoweredByLogo(TextView view, OTConfiguration configuration, ButtonsUiProperty property) {
        if (property != null && !OTStringUtils.isNullOrEmpty(property.linkTextColor)) {
            view.setTextColor(Color.parseColor(property.linkTextColor));
        }
    }

    /** The screen's view settings on its root view, as setupScreen does. */
    public static void trackView(String screen, JSONObject viewData, View view) {
        if (view != null) {
            setupScreen(screen, viewData, view);
        }
    }
}
