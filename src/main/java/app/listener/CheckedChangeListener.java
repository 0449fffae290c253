package app.listener;

import android.widget.CompoundButton;

import app.model.BooleanBoxHolder;
import app.pushsettings.PushCategoryViewHolder;

/**
 * The switch of all push categories (kind 7). A change made by the user, not by updateSwitch,
 * locks the switch and applies the new state to every category; PushManager answers with the
 * events that update the rows and unlock it.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PushCategoryViewHolder holder = (PushCategoryViewHolder) target;
        if (holder.listenerEnabled) {
            holder.eventPublisher.post(new BooleanBoxHolder(true));
            holder.app.updatePushSubscriptions("disable_all", isChecked);
        }
    }
}
