// Stand-in for the consent library's cmp.consent.ConsentMapper (not served).
package com.lansano.otpublishers.headless.cmp.consent;

public final class ConsentMapper {

    public static int toConsentValue(Boolean value) {
        return Boolean.TRUE.equals(value) ? 1 : 0;
    }
}
