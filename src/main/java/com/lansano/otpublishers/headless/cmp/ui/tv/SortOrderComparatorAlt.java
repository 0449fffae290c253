package com.lansano.otpublishers.headless.cmp.ui.tv;

import java.util.Comparator;

import comparison.IntegerComparison;
import sorting.SortableItem;

/**
 * Compares SortableItem entries by order, exactly as SortOrderComparator does; non-SortableItem
 * arguments throw ClassCastException.
 */
public final class SortOrderComparatorAlt<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return IntegerComparison.compareValues((Integer) ((SortableItem) a).order, (Integer) ((SortableItem) b).order);
    }
}
