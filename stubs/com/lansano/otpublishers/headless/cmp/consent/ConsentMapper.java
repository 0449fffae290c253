// Stand-in for the consent library's cmp.consent.ConsentMapper (not served).
package com.lansano.otpublishers.headless.cmp.consent;

public final class ConsentMapper {

    public static int toConsentValue(Boolean value) {
        return Boolean.TRUE.equals(value) ? 1 : 0;
    }

    /** 1 when the user has no identity of their own (anonymous), else 0. */
    public static int toAnonymousFlag(String identity) {
        return identity == null || identity.isEmpty() ? 1 : 0;
    }
}
