// Stand-in for the consent library's logger (Internal.Log.OTLogger, not served): writes to android.util.Log.
package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {

    public static void log(String tag, int priority, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }

    public static void log(String message) {
        log("OneTrust", Log.INFO, message);
    }

    public static void logMessage(String tag, String message) {
        log(tag, Log.INFO, message);
    }

    public static void logDebug(String tag, String message) {
        log(tag, Log.DEBUG, message);
    }

    public static void logInfo(String tag, String message) {
        log(tag, Log.INFO, message);
    }

    public static void logWarning(String tag, String message) {
        log(tag, Log.WARN, message);
    }

    public static void logError(String tag, String message) {
        log(tag, Log.ERROR, message);
    }

    public static void log(String tag, String message) {
        log(tag, Log.INFO, message);
    }

    public static void d(String tag, String message) {
        logDebug(tag, message);
    }

    public static void debug(String tag, String message) {
        logDebug(tag, message);
    }

    public static void info(String tag, String message) {
        logInfo(tag, message);
    }

    public static void error(String tag, String message) {
        logError(tag, message);
    }

    public static void logWithLevel(String tag, int priority, String message) {
        log(tag, priority, message);
    }
}
