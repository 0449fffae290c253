// Stand-in for ACRA's ACRALog.
package logger;

public interface AcraLog {
    int e(String tag, String message, Throwable error);
}
