// Stand-in for ACRA's ACRA: its log tag, log and init.
package org.acra;

import android.app.Application;

import app.report2.ReportComponents;

import logger.AcraLog;
import logger.AcraLogger;

import org.acra.reporter.ErrorReporterImpl;

import reportconfig.ReportConfig;

import reportsender.ReportSendHandler;

public final class ACRA {
    public static final String LOG_TAG = "ACRA";
    public static AcraLog log = new AcraLogger();

    /** Makes the reporter the default uncaught exception handler; a second init replaces the first. */
    public static void init(Application app) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof ErrorReporterImpl) {
            previous = ((ErrorReporterImpl) previous).defaultHandler;
        }
        Thread.setDefaultUncaughtExceptionHandler(new ErrorReporterImpl(new ReportComponents(app, new ReportConfig(), new ReportSendHandler()), previous));
    }
}
