// Stand-in for the consent library's cmp.ui.datamodels.PurposeData (not served): one purpose
// group of the preference centre.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty;

public final class PurposeData {

    public String domainsUsedTitle;
    public String privacyNoticeLabel;
    public DetailsUIProperty detailsUiProperty;

    public String getDomainsUsedTitle() {
        return domainsUsedTitle;
    }

    public String dayLabel = "day";
    public String daysLabel = "days";
    public String monthLabel = "month";
    public String monthsLabel = "months";
}
