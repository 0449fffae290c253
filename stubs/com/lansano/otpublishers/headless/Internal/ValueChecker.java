// Stand-in for the consent library's Internal.ValueChecker (not served).
package com.lansano.otpublishers.headless.Internal;

public final class ValueChecker {

    /** True for a flag that reads "true". */
    public static boolean isValid(String flag) {
        return Boolean.parseBoolean(flag);
    }
}
