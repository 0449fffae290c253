// Stand-in for ACRA's ACRA: its log tag and log.
package org.acra;

import logger.AcraLog;
import logger.AcraLogger;

public final class ACRA {
    public static final String LOG_TAG = "ACRA";
    public static AcraLog log = new AcraLogger();
}
