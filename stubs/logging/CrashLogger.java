// Stands in for Firebase Crashlytics' Logger: debug lines go to the platform log.
package logging;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    public void debug(String message, Throwable t) {
        Log.d("FirebaseCrashlytics", message, t);
    }
}
