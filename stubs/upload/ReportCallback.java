// Stands in for the Facebook SDK's report upload callback: once the reports are handed over,
// their files are removed.
package upload;

import java.util.List;

import errors.ErrorReport;

public class ReportCallback {
    public final List<ErrorReport> reports;
    public final int id;

    public ReportCallback(List<ErrorReport> reports, int id) {
        this.reports = reports;
        this.id = id;
    }

    public void onSent() {
        for (ErrorReport report : reports) {
            report.file.delete();
        }
    }
}
