package com.lansano.otpublishers.headless.cmp.ui.tv;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Triple;

/**
 * Compares Triple entries by order, exactly as SortOrderComparator does; non-Triple
 * arguments throw ClassCastException.
 */
public final class SortOrderComparatorAlt<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Integer) ((Triple) a).getFirst(), (Integer) ((Triple) b).getFirst());
    }
}
