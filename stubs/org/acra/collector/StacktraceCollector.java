// Stand-in for ACRA's StacktraceCollector: puts the exception's stack trace into the report.
package org.acra.collector;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import reportconfig.ReportConfig;

public final class StacktraceCollector implements Collector {
    @Override
    public void collect(Context context, ReportConfig config, Thread thread, Throwable exception, Map<String, String> report) {
        StringWriter writer = new StringWriter();
        exception.printStackTrace(new PrintWriter(writer));
        report.put("STACK_TRACE", writer.toString());
    }
}
