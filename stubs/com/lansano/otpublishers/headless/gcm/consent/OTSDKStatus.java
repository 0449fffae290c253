// Stand-in for the consent library's gcm.consent.OTSDKStatus (not served).
package com.lansano.otpublishers.headless.gcm.consent;

public enum OTSDKStatus {
    NOT_INITIALIZED,
    INITIALIZED
}
