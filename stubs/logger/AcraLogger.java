// Stand-in for ACRA's AndroidLogDelegate: logs through android.util.Log.
package logger;

import android.util.Log;

public final class AcraLogger implements AcraLog {
    @Override
    public int e(String tag, String message, Throwable error) {
        return Log.e(tag, message, error);
    }
}
