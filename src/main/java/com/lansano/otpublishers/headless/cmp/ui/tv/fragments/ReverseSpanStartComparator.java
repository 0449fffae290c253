/*
 * Orders ClickableSpan objects by their start in the stored Spannable, earliest first, so sorting
 * a span array yields them in text order.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.text.Spannable;
import android.text.style.ClickableSpan;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReverseSpanStartComparator<T> implements Comparator {

    public final Spannable text;

    public ReverseSpanStartComparator(Spannable text) {
        this.text = text;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be ClickableSpan, or the cast throws. A span not attached to the
        // text reports -1 and so sorts before all others.
        return ComparisonsKt.compareValues(Integer.valueOf(this.text.getSpanStart((ClickableSpan) first)), Integer.valueOf(this.text.getSpanStart((ClickableSpan) second)));
    }
}
