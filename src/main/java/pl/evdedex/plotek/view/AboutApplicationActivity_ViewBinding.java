/*
 * Binds the activity's toolbar and recycler view from the source view onto the target, and keeps a
 * reference to the target.
 */
package pl.evdedex.plotek.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import butterknife.internal.Utils;

public class AboutApplicationActivity_ViewBinding implements Unbinder {

    public AboutApplicationActivity target;

    public AboutApplicationActivity_ViewBinding(AboutApplicationActivity target, View source) {
        this.target = target;

        // The toolbar id comes from the imported R class, while the recycler view uses a literal
        // id; both must exist in source with the expected types or binding fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131296878, "field 'recyclerView'", RecyclerView.class);
    }
    @Override public void unbind() {}
}
