// Stands in for the Facebook SDK's instrumentation report utilities. Nothing is sent: reports
// handed over are kept in memory.
package reporting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import upload.ReportCallback;

public final class ReportUtils {
    /** Where reports are stored; none until the SDK sets one up. */
    public static File reportsDirectory;
    public static final List<JSONArray> sent = new ArrayList<>();

    public static File getReportsDirectory() {
        return reportsDirectory;
    }

    public static void sendReports(String type, JSONArray reports, ReportCallback callback) {
        sent.add(reports);
        callback.onSent();
    }
}
