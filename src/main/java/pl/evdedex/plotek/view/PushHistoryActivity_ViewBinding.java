/*
 * Fills PushHistoryActivity's toolbar, list and empty-state container from views under source, and
 * unbind sets those fields back to null. A missing id or a wrong view type makes the constructor
 * throw, so the activity's layout must contain all three views.
 */
package pl.evdedex.plotek.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import butterknife.internal.Utils;

public class PushHistoryActivity_ViewBinding implements Unbinder {
    public PushHistoryActivity target;

    public PushHistoryActivity_ViewBinding(PushHistoryActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131296876, "field 'recyclerView'", RecyclerView.class);
        target.emptyListContainer = Utils.findRequiredViewAsType(source, 2131296515, "field 'emptyListContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PushHistoryActivity target = this.target;
        // A second unbind throws rather than silently doing nothing, since target is cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.emptyListContainer = null;
    }
}
