/*
 * Accepts only file names ending in .stacktrace, for use with File.list or listFiles; the
 * directory argument is ignored.
 */
package app.crash2;

import java.io.File;
import java.io.FilenameFilter;

public final class StacktraceFilter implements FilenameFilter {

    // Filter for stacktrace.
    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith(".stacktrace");
    }
}
