/*
 * Formats a millisecond duration as compact text such as +1h2m3s4ms into one static char buffer,
 * then prints it. printDuration holds LOCK while it formats and while it reads the buffer, because
 * every call writes into that same buffer.
 */
package pool;

import java.io.PrintWriter;

public abstract class TimeFormatter {
    public static final Object LOCK = new Object();
    public static char[] buffer = new char[24];

    public static void printDuration(long duration, PrintWriter pw) {
        synchronized (LOCK) {
            int len = formatDuration(duration);
            pw.print(new String(buffer, 0, len));
        }
    }

    /**
     * Writes into buffer and returns the character count, so a caller outside printDuration must
     * hold LOCK until it has read those characters. A zero duration gives just 0, with no sign or
     * unit.
     */
    public static int formatDuration(long duration) {
        if (buffer.length < 0) {
            buffer = new char[0];
        }

        char[] suffix = buffer;
        if (duration == 0) {
            suffix[0] = '0';
            return 1;
        }

        int sign;
        if (duration > 0) {
            sign = '+';
        } else {
            sign = '-';
            duration = -duration;
        }

        int milliseconds = (int) (duration % 1000);
        int seconds = (int) Math.floor(duration / 1000);
        int days = 0;
        int hours = 0;
        int minutes = 0;

        // Seconds are split greedily into days, hours and minutes. For example, 3723004 ms gives 4
        // ms and 3723 s, which becomes 1 h, 2 m and 3 s and prints as +1h2m3s4ms.
        if (seconds >= 86400) {
            days = seconds / 86400;
            seconds -= 86400 * days;
        }

        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        }

        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }

        int pos = 0;

        suffix[pos ++] = (char) sign;

        // Once a unit has been written, the following units are always printed
        pos = appendUnit(suffix, days, 'd', pos, false, 0);
        pos = appendUnit(suffix, hours, 'h', pos, pos != 1, 0);
        pos = appendUnit(suffix, minutes, 'm', pos, pos != 1, 0);
        pos = appendUnit(suffix, seconds, 's', pos, pos != 1, 0);
        pos = appendUnit(suffix, milliseconds, 'm', pos, true, 0);
        suffix[pos] = 's';

        return pos + 1;
    }

    /**
     * Writes value and then unit at pos and returns the new position; a zero value is skipped
     * unless always is set. A tens digit appears for values over 9 or after a hundreds digit, so
     * 105 gives 1, 0 and 5.
     */
    public static int appendUnit(char[] text, int value, char unit, int pos, boolean always, int width) {
        if (always || value > 0) {
            int startPos = pos;
            int dig = 0;
            if ((always && width >= 3) || value > 99) {
                dig = value / 100;
                text[pos++] = (char) (dig + '0');
                value -= (dig * 100);
            }

            if ((always && width >= 2) || value > 9 || pos != startPos) {
                dig = value / 10;
                text[pos++] = (char) (dig + '0');
                value -= (dig * 10);
            }

            text[pos++] = (char) (value + '0');
            text[pos++] = unit;
        }

        return pos;
    }
}
