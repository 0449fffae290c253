/*
 * Writes java.util.logging messages to android.util.Log under a fixed tag, turning the level into
 * an Android priority. Messages at OFF are dropped. The throwable variant appends the stack trace
 * after a newline.
 */
package logging.android;

import android.util.Log;

import java.util.logging.Level;

import logs.Logger;
import text.StringFormatter;

public final class AndroidLogger implements Logger {

    public static final boolean ANDROID_LOG_AVAILABLE;

    public final String tag;

    static {
        // Probes for the Android Log class, so code can tell at class load whether it runs on
        // Android.
        boolean androidLog;
        try {
            Class.forName("android.util.Log");
            androidLog = true;
        } catch (ClassNotFoundException e) {
            androidLog = false;
        }
        ANDROID_LOG_AVAILABLE = androidLog;
    }

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Below 500 gives 2 (VERBOSE); 500 to 799, e.g. FINE at 500, gives 3 (DEBUG); INFO at 800
     * gives 4; WARNING at 900 gives 5; SEVERE at 1000 and above gives 6 (ERROR).
     */
    public static int toAndroidPriority(Level level) {
        int i = level.intValue();
        if (i < 800) {
            return i < 500 ? 2 : 3;
        }
        if (i < 900) {
            return 4;
        }
        if (i >= 1000) {
            return 6;
        }
        return 5;
    }

    @Override
    public final void log(Level level, String message) {
        if (level != Level.OFF) Log.println(toAndroidPriority(level), tag, message);
    }

    @Override
    public final void logThrowable(Level level, String message, Throwable t) {
        if (level == Level.OFF) return;
        Log.println(toAndroidPriority(level), tag, StringFormatter.builderOf(message, "\n").append(Log.getStackTraceString(t)).toString());
    }

}
