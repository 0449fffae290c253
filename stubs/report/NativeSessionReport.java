// Stands in for Firebase Crashlytics' NativeSessionReport: a native crash report kept in a
// directory of files.
package report;

import java.io.File;

public class NativeSessionReport implements Report {
    public final File directory;

    public NativeSessionReport(File directory) {
        this.directory = directory;
    }

    @Override
    public void remove() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        directory.delete();
    }
}
