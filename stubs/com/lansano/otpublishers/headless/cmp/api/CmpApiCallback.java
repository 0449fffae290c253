// Stand-in for the consent library's cmp.api.CmpApiCallback (not served): what a fetch reports to.
package com.lansano.otpublishers.headless.cmp.api;

import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class CmpApiCallback {

    public final ConsentApi api;
    public final String environment;
    public final OTPublishersHeadlessSDK sdk;
    public final OTCallback callback;

    public CmpApiCallback(ConsentApi api, String environment, OTPublishersHeadlessSDK sdk, OTCallback callback) {
        this.api = api;
        this.environment = environment;
        this.sdk = sdk;
        this.callback = callback;
    }
}
