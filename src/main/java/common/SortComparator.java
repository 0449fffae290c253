package common;

import java.util.Comparator;

import errors.ErrorReport;

/**
 * Comparators merged into one class; the int picks which. Only kind 4 is built: it orders stored
 * error reports by their time, oldest first.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((ErrorReport) a).timestamp.compareTo(((ErrorReport) b).timestamp);
    }
}
