// Stands in for Firebase Crashlytics' report persistence: the report files of one directory.
package persistence;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ReportStore {
    public final File directory;

    public ReportStore(File directory) {
        this.directory = directory;
    }

    public ArrayList<File> listReportFiles() {
        File[] files = directory.listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
