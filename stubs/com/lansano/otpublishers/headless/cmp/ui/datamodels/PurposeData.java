// Stand-in for the consent library's cmp.ui.datamodels.PurposeData (not served): one purpose
// group of the preference centre.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty;

public final class PurposeData {

    public String domainsUsedTitle;
    public String privacyNoticeLabel;
    public DetailsUIProperty detailsUiProperty;
    /** What a purpose group offers (the TV purpose details; see PurposeDataParser). */
    public boolean iabPurpose;
    public boolean iabType;
    public boolean policyLink;
    public boolean alwaysActive;
    public boolean hasChildren;
    public boolean showConsent;
    public boolean showLegitInterest;
    public boolean showSdkList;
    public boolean hasSdks;

    public boolean isIabPurpose() {
        return iabPurpose;
    }

    public boolean isIabType() {
        return iabType;
    }

    public boolean hasPolicyLink() {
        return policyLink;
    }

    public boolean isAlwaysActive() {
        return alwaysActive;
    }

    /** Consent is shown for every group that is not IAB only. */
    public boolean alwaysShowConsent() {
        return !iabType;
    }

    public boolean hasSubgroups() {
        return hasChildren;
    }

    public String getDomainsUsedTitle() {
        return domainsUsedTitle;
    }

    public String dayLabel = "day";
    public String daysLabel = "days";
    public String monthLabel = "month";
    public String monthsLabel = "months";
}
