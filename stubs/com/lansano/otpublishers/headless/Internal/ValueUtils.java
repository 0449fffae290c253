// Stand-in for the consent library's Internal.ValueUtils (not served): flags of the consent data.
package com.lansano.otpublishers.headless.Internal;

public final class ValueUtils {

    public static boolean isEnabledFlag(String flag) {
        return "true".equalsIgnoreCase(flag);
    }

    public static boolean isVisibleFlag(String flag) {
        return "true".equalsIgnoreCase(flag);
    }
}
