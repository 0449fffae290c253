// Stands in for Firebase Crashlytics' SessionReport: a crash report kept in one file.
package report;

import java.io.File;

public class SessionReport implements Report {
    public final File file;

    public SessionReport(File file) {
        this.file = file;
    }

    @Override
    public void remove() {
        file.delete();
    }
}
