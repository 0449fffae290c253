// Stand-in for ACRA's Collector: fills report fields for one crash, and its run order.
package org.acra.collector;

import android.content.Context;

import java.util.Map;

import reportconfig.ReportConfig;

public interface Collector {
    void collect(Context context, ReportConfig config, Thread thread, Throwable exception, Map<String, String> report) throws CollectorException;

    enum Order {
        FIRST, EARLY, NORMAL, LATE, LAST
    }
}
