/*
 * Fills six PushManagementActivity fields (toolbar, list, progress bar, empty-state container,
 * status text and icon) from views under source, and unbind sets the same six back to null. The
 * ids come from three places: the toolbar id from one resource class, the progress bar id from
 * another library's resource class, and the rest as numeric literals. All of them must resolve to
 * views in the layout passed as source, or the constructor throws.
 */
package pl.evdedex.plotek.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import butterknife.internal.Utils;

public class PushManagementActivity_ViewBinding implements Unbinder {
    public PushManagementActivity target;

    public PushManagementActivity_ViewBinding(PushManagementActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131296878, "field 'mRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, com.mopub.mobileads.base.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.emptyListContainer = Utils.findRequiredViewAsType(source, 2131296515, "field 'emptyListContainer'", LinearLayout.class);
        target.notificationStatus = Utils.findRequiredViewAsType(source, 2131296801, "field 'notificationStatus'", TextView.class);
        target.notificationIcon = Utils.findRequiredViewAsType(source, 2131296798, "field 'notificationIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        PushManagementActivity target = this.target;
        // Only the first unbind succeeds; later calls throw because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.progressBar = null;
        target.emptyListContainer = null;
        target.notificationStatus = null;
        target.notificationIcon = null;
    }
}
