/*
 * Allows every report interaction: isAllowed returns true whatever interaction and configuration
 * it is given.
 */
package app.report;

import org.acra.config.CoreConfiguration;

import org.acra.interaction.ReportInteraction;

public abstract class InteractionFilter {

    public static boolean isAllowed(ReportInteraction reportInteraction, CoreConfiguration config) {
        return true;
    }
}
