// Stand-in for ACRA's LogCatCollector: a is its line filter (a line passes when it holds the
// given text).
package org.acra.collector;

public final class LogCatCollector {
    public static boolean a(String filter, String line) {
        return line.contains(filter);
    }
}
