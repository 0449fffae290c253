/*
 * Holds the context and domain id for the OneTrust headless SDK, and reads each group's consent
 * status through a new OTPublishersHeadlessSDK on every call.
 */
package app.consent2;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class OneTrustSdk {

    /**
     * Built once at class load and shared, with country code PL.
     */
    public final static OTSdkParams SDK_PARAMS = OTSdkParams.SdkParamsBuilder.newInstance()
            .setOTCountryCode("PL")
            .setAPIVersion("202601.2.5")
            .build();

    public final Context context;
    public final String domainId;
    /**
     * Starts false; ConsentManager.applyConsent queries SDK status only when it is true.
     */
    public boolean initialized = false;

    public OneTrustSdk(Context context, String domainId) {
        this.context = context;
        this.domainId = domainId;
    }

    public Integer getGroupConsent(String groupId) {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        return sdk.getConsentStatusForGroupId(groupId);
    }
}
