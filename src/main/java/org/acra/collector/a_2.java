/*
 * Its a method returns true for any collector and configuration, ignoring both.
 */
package org.acra.collector;

public abstract class a_2 {
    public static boolean a(ApplicationStartupCollector collector, org.acra.config.CoreConfiguration config) {
        return true;
    }
}
