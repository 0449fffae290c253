// Stands in for Firebase Crashlytics' Report: one stored crash report.
package report;

public interface Report {
    void remove();
}
