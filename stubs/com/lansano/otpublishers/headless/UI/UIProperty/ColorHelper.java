// Stand-in for the consent library's UI.UIProperty.ColorHelper (not served): picks a colour for the UI mode.
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class ColorHelper {

    /** The dark colour in dark mode (11), else the light one; "" when the chosen one is empty. */
    public static String getColor(String light, int uiMode, String dark) {
        String color = uiMode == 11 ? dark : light;
        return color == null ? "" : color;
    }
}
