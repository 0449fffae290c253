// Stand-in for ACRA's StartupProcessor.
package org.acra.startup;

public interface StartupProcessor {
}
