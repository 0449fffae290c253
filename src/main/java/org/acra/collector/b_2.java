/*
 * Default answers for a Collector: a always returns true and b always returns Order.NORMAL.
 */
package org.acra.collector;

public abstract class b_2 {
    public static boolean a(Collector collector, org.acra.config.CoreConfiguration config) {
        return true;
    }

    public static Collector.Order b(Collector collector) {
        return Collector.Order.NORMAL;
    }
}
