package com.lansano.otpublishers.headless.cmp.ui.tv;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

/**
 * Orders Triple entries by their order field via IntegerComparison; any other element type
 * throws ClassCastException.
 */
public final class SortOrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Integer) ((Triple) a).getFirst(), (Integer) ((Triple) b).getFirst());
    }
}
