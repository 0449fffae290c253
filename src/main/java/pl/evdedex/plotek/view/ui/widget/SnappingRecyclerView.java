/*
 * Wraps a RecyclerView with one LinearSnapHelper that is attached or detached on demand. Snapping
 * stays off until setSnapEnabled(true) is called.
 */
package pl.evdedex.plotek.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, with snapping enabled, settles each fling with an item centred.
 */
public class SnappingRecyclerView extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public SnappingRecyclerView(Context context) {
        super(context);
    }

    public SnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSnapEnabled(boolean enabled) {
        // Attaching the helper to null detaches it from this view, so passing false turns snapping
        // off again.
        snapHelper.attachToRecyclerView(enabled ? this : null);
    }
}
