// Stand-in for the consent library's UI.UIProperty.UIThemeParser (not served): reads the theme
// of the UI mode; the screens only build it.
package com.lansano.otpublishers.headless.UI.UIProperty;

import android.content.Context;

public final class UIThemeParser {

    public UIThemeParser(int uiMode, Context context) {
    }
}
