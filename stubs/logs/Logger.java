// Stands in for the logging sink interface that AndroidLogger implements.
package logs;

import java.util.logging.Level;

public interface Logger {

    void log(Level level, String message);

    void logThrowable(Level level, String message, Throwable t);
}
