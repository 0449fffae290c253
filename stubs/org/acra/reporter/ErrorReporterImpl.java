// Stand-in for ACRA's ErrorReporterImpl with its ReportExecutor and CrashReportDataFactory. As the
// default uncaught exception handler it collects a report through the enabled collectors (in
// their order), saves it as a .stacktrace file, runs the report interactions on that file (an
// approved report moves to the approved folder) and keeps the report in memory; nothing is sent.
// The exception then goes on to the handler that was the default before.
package org.acra.reporter;

import android.content.Context;
import android.util.Log;

import app.report.InteractionRunner;
import app.report2.ReportComponents;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.acra.ACRA;
import org.acra.collector.Collector;
import org.acra.collector.CollectorException;
import org.acra.collector.b_2;
import org.json.JSONObject;

import reportconfig.ReportConfig;

public final class ErrorReporterImpl implements Thread.UncaughtExceptionHandler {
    /** Every report collected in this process, oldest first. */
    public static final List<Map<String, String>> reports = new ArrayList<>();

    public final ReportComponents components;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ErrorReporterImpl(ReportComponents components, Thread.UncaughtExceptionHandler defaultHandler) {
        this.components = components;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        Context context = components.context;
        ReportConfig config = components.config;
        Map<String, String> report = new LinkedHashMap<>();
        List<Collector> collectors = config.pluginLoader.loadEnabled(config, Collector.class);
        collectors.sort((first, second) -> b_2.b(first).compareTo(b_2.b(second)));
        for (Collector collector : collectors) {
            try {
                collector.collect(context, config, thread, exception, report);
            } catch (CollectorException e) {
                Log.w(ACRA.LOG_TAG, "Error in collector " + collector.getClass().getSimpleName(), e);
            }
        }
        File file = new File(context.getDir("ACRA-unapproved", Context.MODE_PRIVATE), System.currentTimeMillis() + ".stacktrace");
        try (Writer writer = new FileWriter(file)) {
            writer.write(new JSONObject(report).toString());
        } catch (IOException e) {
            Log.w(ACRA.LOG_TAG, "Could not save crash report", e);
        }
        if (new InteractionRunner(context, config).runInteractions(file)) {
            file.renameTo(new File(context.getDir("ACRA-approved", Context.MODE_PRIVATE), file.getName()));
        }
        synchronized (reports) {
            reports.add(report);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, exception);
        }
    }
}
