// Stand-in for Facebook's instrument report file filter; kind 3 keeps error reports, any other
// kind crash reports.
package app.attachment;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(kind == 3 ? "error_log_" : "crash_log_") && name.endsWith(".json");
    }
}
