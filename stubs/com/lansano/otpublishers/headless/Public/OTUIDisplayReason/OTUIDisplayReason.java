// Stand-in for the consent library's Public.OTUIDisplayReason.OTUIDisplayReason (not served): why
// a consent screen was shown.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public final class OTUIDisplayReason {

    public final int code;
    public final String message;

    public OTUIDisplayReason(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static String getResponseMessage(int code) {
        switch (code) {
            case 101:
                return "Banner shown: no consent has been given yet.";
            case 210:
                return "Preference center shown on request.";
            default:
                return "Consent UI shown.";
        }
    }
}
