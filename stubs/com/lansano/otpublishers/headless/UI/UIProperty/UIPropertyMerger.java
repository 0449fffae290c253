// Stand-in for the consent library's UI.UIProperty.UIPropertyMerger (not served): fills what the
// parsed preference centre look lacks from the defaults.
package com.lansano.otpublishers.headless.UI.UIProperty;

import com.lansano.otpublishers.headless.Internal.OTStringUtils;

public final class UIPropertyMerger {

    public static ButtonsUiProperty merge(ButtonsUiProperty defaults, ButtonsUiProperty parsed, UnderlineProperty link) {
        if (parsed == null) {
            return defaults;
        }
        if (OTStringUtils.isNullOrEmpty(parsed.backgroundColor)) {
            parsed.backgroundColor = defaults.backgroundColor;
        }
        if (OTStringUtils.isNullOrEmpty(parsed.linkTextColor)) {
            parsed.linkTextColor = defaults.linkTextColor;
        }
        return parsed;
    }
}
