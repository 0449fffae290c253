/*
 * Pairs a report file with a fixed silent flag and two mutable flags, reported and queued, both
 * starting false.
 */
package app.report2;

import java.io.File;

public final class ReportFile {

    public final File file;
    public final boolean silent;
    public boolean reported;
    public boolean queued;

    public ReportFile(File file, boolean silent) {
        this.file = file;
        this.silent = silent;
        this.reported = false;
        this.queued = false;
    }
}
