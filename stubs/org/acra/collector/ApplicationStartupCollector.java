// Stand-in for ACRA's ApplicationStartupCollector.
package org.acra.collector;

public interface ApplicationStartupCollector extends Collector {
}
