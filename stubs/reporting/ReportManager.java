// Stands in for Firebase Crashlytics' ReportManager, holding the source its reports are found in.
package reporting;

public class ReportManager {
    public final Object source;

    public ReportManager(Object source) {
        this.source = source;
    }
}
