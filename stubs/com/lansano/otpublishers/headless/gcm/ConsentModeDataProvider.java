// Stand-in for the consent library's gcm.ConsentModeDataProvider (not served): analytics storage
// follows the performance group (C0002), the ad types the targeting group (C0004).
package com.lansano.otpublishers.headless.gcm;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.gcm.consent.OTGoogleConsentModeData;
import com.lansano.otpublishers.headless.gcm.consent.OTSDKStatus;

public final class ConsentModeDataProvider {

    public static OTGoogleConsentModeData getConsentModeData(Context context) {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        String analytics = sdk.getConsentStatusForGroupId("C0002") == 1 ? "GRANTED" : "DENIED";
        String ads = sdk.getConsentStatusForGroupId("C0004") == 1 ? "GRANTED" : "DENIED";
        OTSDKStatus status = sdk.prefs.contains("OT_CMP_PC_DATA") ? OTSDKStatus.INITIALIZED : OTSDKStatus.NOT_INITIALIZED;
        return new OTGoogleConsentModeData(status, new OTGoogleConsentModeData.ConsentType(analytics, ads, ads, ads));
    }
}
