/*
 * Binds the bookmarks screen's toolbar, recycler view and empty-list container from the source
 * view onto the target activity.
 */
package pl.evdedex.plotek.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import butterknife.internal.Utils;

public class BookmarksActivity_ViewBinding implements Unbinder {

    public BookmarksActivity target;

    public BookmarksActivity_ViewBinding(BookmarksActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // This recycler id differs from the one the about, settings and licenses bindings use, so
        // the bookmarks layout needs its own id.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131296876, "field 'recyclerView'", RecyclerView.class);
        // The empty-list container must be a LinearLayout or the type check fails at bind time.
        target.emptyListContainer = Utils.findRequiredViewAsType(source, 2131296515, "field 'emptyListContainer'", LinearLayout.class);
    }
    @Override public void unbind() {}
}
