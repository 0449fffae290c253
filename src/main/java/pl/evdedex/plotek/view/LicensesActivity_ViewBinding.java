/*
 * Binds the licenses screen's toolbar and recycler view from the source view onto the target
 * activity.
 */
package pl.evdedex.plotek.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import butterknife.internal.Utils;

public class LicensesActivity_ViewBinding implements Unbinder {

    public LicensesActivity target;

    public LicensesActivity_ViewBinding(LicensesActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // This screen uses the same recycler id as the about and settings bindings, so their
        // layouts share that id.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131296878, "field 'recyclerView'", RecyclerView.class);
    }
    @Override public void unbind() {}
}
