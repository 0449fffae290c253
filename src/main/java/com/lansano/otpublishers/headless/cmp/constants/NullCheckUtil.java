package com.lansano.otpublishers.headless.cmp.constants;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility for null-checking values.
 */
public final class NullCheckUtil {

    /**
     * Warns (logs) if the given value is {@code null} with the given parameter name.
     * Use when a value must be non-null; does not throw.
     *
     * @param value the value to check (may be null)
     * @param name  parameter or variable name for the warning message
     */
    public static void warnIfNull(@Nullable Object value, @NonNull String name) {
        // Only name is required to be non-null. A null value just logs a warning and the call
        // returns normally.
        Intrinsics.checkNotNullParameter(name, "name");
        if (value != null) {
            return;
        }
        OTLogger.logWarning("SafeUnWrapUtil", "Null value detected: ".concat(name));
    }
}
