/*
 * Orders ClickableSpan objects by their start in the stored Spannable with the latest start first,
 * because the second argument's start is compared against the first's.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.text.Spannable;
import android.text.style.ClickableSpan;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SpanStartComparator<T> implements Comparator {

    public final Spannable text;

    public SpanStartComparator(Spannable text) {
        this.text = text;
    }

    @Override
    public final int compare(Object first, Object second) {
        // A span not attached to the text reports -1 and so sorts after all attached ones.
        return ComparisonsKt.compareValues(Integer.valueOf(this.text.getSpanStart((ClickableSpan) second)), Integer.valueOf(this.text.getSpanStart((ClickableSpan) first)));
    }
}
