package com.lansano.otpublishers.headless.cmp.ui.tv;

import java.util.Comparator;

import comparison.IntegerComparison;
import sorting.SortableItem;

/**
 * Orders SortableItem entries by their order field via IntegerComparison; any other element type
 * throws ClassCastException.
 */
public final class SortOrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return IntegerComparison.compareValues((Integer) ((SortableItem) a).order, (Integer) ((SortableItem) b).order);
    }
}
