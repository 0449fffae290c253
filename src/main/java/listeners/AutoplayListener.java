/*
 * Changes one settings row when the autoplay value changes: the row gets the label LinkUtils picks
 * for the new value and is redrawn alone.
 */
package listeners;

import app.core2.LinkUtils;
import pl.evdedex.plotek.model.CodedPosition;
import settings.SettingsAdapter;

/**
 * Shows a newly picked autoplay setting in its settings row (id 7).
 */
public final class AutoplayListener {
    public final SettingsAdapter adapter;

    public AutoplayListener(SettingsAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onAutoplayChanged(int autoplay) {
        // The position is looked up by id on each call rather than kept, so it follows the row if
        // the list changes.
        int position = adapter.indexOfItemId(7);
        ((CodedPosition) adapter.items.get(position)).extra = LinkUtils.autoplayLabelRes(autoplay);
        adapter.notifyItemChanged(position);
    }
}
