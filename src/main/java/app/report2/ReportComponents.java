/*
 * Bundles what report handling needs into one fixed holder. It keeps the context, configuration
 * and send handler it is given, and builds two more objects itself: one from the context and one
 * with no arguments. Every field is final.
 */
package app.report2;

import android.content.Context;

import org.acra.config.CoreConfiguration;

import org.acra.file.b_2;
import org.acra.file.e_2;

import reportsender.ReportSendHandler;

public final class ReportComponents {

    public final Context context;
    public final CoreConfiguration config;
    public final e_2 reportFiles;
    public final ReportSendHandler sendHandler;
    public final b_2 fileStore;

    public ReportComponents(Context context, CoreConfiguration config, ReportSendHandler sendHandler) {
        this.context = context;
        this.config = config;
        this.reportFiles = new e_2(context);
        this.sendHandler = sendHandler;
        this.fileStore = new b_2();
    }
}
