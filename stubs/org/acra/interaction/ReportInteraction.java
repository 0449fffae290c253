// Stand-in for ACRA's ReportInteraction: answers whether the saved report may be sent.
package org.acra.interaction;

import android.content.Context;

import java.io.File;

import reportconfig.ReportConfig;

public interface ReportInteraction {
    boolean performInteraction(Context context, ReportConfig config, File report);
}
