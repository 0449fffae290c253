// Stand-in for the consent library's cmp.ui.ColorHelper (not served).
package com.lansano.otpublishers.headless.cmp.ui;

import android.graphics.Color;

public final class ColorHelper {

    /** color parsed, or fallback when it is empty or not a colour. */
    public static int parseColorOrDefault(int fallback, String color) {
        try {
            return color == null || color.isEmpty() ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
