// Stand-in for the consent library's gcm.consent.OTGoogleConsentModeData (not served): the
// Google consent mode values derived from the saved choices.
package com.lansano.otpublishers.headless.gcm.consent;

/**
 * Holds the SDK status and the four consent values exactly as passed to the constructors.
 */
public final class OTGoogleConsentModeData {

    public final OTSDKStatus sdkStatus;
    public final ConsentType consentType;

    public OTGoogleConsentModeData(OTSDKStatus sdkStatus, ConsentType consentType) {
        this.sdkStatus = sdkStatus;
        this.consentType = consentType;
    }

    public OTSDKStatus getSdkStatus() {
        return sdkStatus;
    }

    public ConsentType getConsentType() {
        return consentType;
    }

    /** "GRANTED" or "DENIED" for each consent mode type. */
    public static final class ConsentType {

        public final String analyticsStorage;
        public final String adStorage;
        public final String adUserData;
        public final String adPersonalization;

        public ConsentType(String analyticsStorage, String adStorage, String adUserData, String adPersonalization) {
            this.analyticsStorage = analyticsStorage;
            this.adStorage = adStorage;
            this.adUserData = adUserData;
            this.adPersonalization = adPersonalization;
        }

        public String getAnalyticsStorage() {
            return analyticsStorage;
        }

        public String getAdStorage() {
            return adStorage;
        }

        public String getAdUserData() {
            return adUserData;
        }

        public String getAdPersonalization() {
            return adPersonalization;
        }
    }
}
