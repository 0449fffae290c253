// Stand-in for ACRA's ReportInteraction.
package org.acra.interaction;

public interface ReportInteraction {
}
