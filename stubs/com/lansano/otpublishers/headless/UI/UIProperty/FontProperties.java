// Stand-in for the consent library's UI.UIProperty.FontProperties (not served): a text's font.
package com.lansano.otpublishers.headless.UI.UIProperty;

import android.graphics.Typeface;
import android.widget.TextView;

public final class FontProperties {

    public String fontFamily;
    public String fontSize;
    public String fontStyle;
    public String otFontFamily;

    /** The Typeface style named by fontStyle ("bold", "italic", "bold_italic"), else the view's. */
    public static int getTypefaceStyle(TextView textView, String fontStyle) {
        if ("bold".equalsIgnoreCase(fontStyle)) {
            return Typeface.BOLD;
        }
        if ("italic".equalsIgnoreCase(fontStyle)) {
            return Typeface.ITALIC;
        }
        if ("bold_italic".equalsIgnoreCase(fontStyle)) {
            return Typeface.BOLD_ITALIC;
        }
        return textView.getTypeface() != null ? textView.getTypeface().getStyle() : Typeface.NORMAL;
    }

    public String getSize() {
        return fontSize;
    }
}
