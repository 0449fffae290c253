package app.report;

import reportconfig.ReportConfig;

import org.acra.interaction.ReportInteraction;

public abstract class InteractionFilter {

    /**
     * Every interaction is allowed; neither argument is read.
     */
    public static boolean isAllowed(ReportInteraction reportInteraction, ReportConfig config) {
        return true;
    }
}
