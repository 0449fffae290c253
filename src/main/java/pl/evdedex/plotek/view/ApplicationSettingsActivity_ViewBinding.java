/*
 * Binds the settings activity's toolbar and recycler view from the source view onto the target's
 * mToolbar and mRecyclerView fields.
 */
package pl.evdedex.plotek.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import butterknife.internal.Utils;

public class ApplicationSettingsActivity_ViewBinding implements Unbinder {

    public ApplicationSettingsActivity target;

    public ApplicationSettingsActivity_ViewBinding(ApplicationSettingsActivity target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing from source or the view is not of the class
        // given, so both views must be in the inflated layout.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131296878, "field 'mRecyclerView'", RecyclerView.class);
    }
    @Override public void unbind() {}
}
