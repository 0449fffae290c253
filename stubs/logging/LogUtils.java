// Stands in for Fresco's FLog: formatted warnings tagged with a class name.
package logging;

import android.util.Log;

public final class LogUtils {
    public static void log(Class<?> tag, String format, Object... args) {
        Log.w(tag.getSimpleName(), String.format(format, args));
    }
}
