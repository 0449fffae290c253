/*
 * Stateless static helpers that each wrap a single WindowInsets.Builder construction or setter, or
 * CoordinatorLayout.saveAttributeDataForStyleable. Callers reach these platform methods through
 * one place. Arguments are forwarded unchanged, except that the two styleable helpers place
 * defStyle in different positions.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class WindowInsetsBuilderCompat {

    /**
     * Each setter changes the builder passed in and returns nothing, so callers keep their own
     * builder reference and call build on it afterwards.
     */
    public static void applyMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * WindowInsets.Builder and its setters exist only from API level 29, so calls into these
     * helpers need a matching SDK check.
     */
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * Passes defStyle as the defStyleAttr argument, with defStyleRes set to 0.
     */
    public static void saveStyleableDataAlt(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyle) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyle, 0);
    }

    /**
     * Passes defStyle as defStyleRes, with defStyleAttr set to 0, the reverse of
     * saveStyleableDataAlt.
     */
    public static void saveStyleableDataDefault(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyle) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, defStyle);
    }
}
