// Stand-in for the consent library's UI.UIProperty.DetailsUIPropertyMerger (not served): fills
// what the parsed details look lacks from the defaults.
package com.lansano.otpublishers.headless.UI.UIProperty;

import com.lansano.otpublishers.headless.Internal.OTStringUtils;

public final class DetailsUIPropertyMerger {

    public static DetailsUIProperty merge(DetailsUIProperty defaults, DetailsUIProperty parsed, TextProperty common) {
        if (parsed == null) {
            return defaults;
        }
        if (OTStringUtils.isNullOrEmpty(parsed.backgroundColor)) {
            parsed.backgroundColor = defaults.backgroundColor;
        }
        if (OTStringUtils.isNullOrEmpty(parsed.detailsSummaryDescriptionTextProperty.textColor)) {
            parsed.detailsSummaryDescriptionTextProperty.textColor = common.textColor;
        }
        return parsed;
    }
}
