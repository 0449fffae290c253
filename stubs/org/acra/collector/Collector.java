// Stand-in for ACRA's Collector: its run order.
package org.acra.collector;

public interface Collector {
    enum Order {
        FIRST, EARLY, NORMAL, LATE, LAST
    }
}
