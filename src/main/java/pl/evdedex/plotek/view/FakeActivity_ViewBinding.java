/*
 * Binds a toolbar and three loading-line FrameLayouts from the source view onto the target
 * activity.
 */
package pl.evdedex.plotek.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.intentsoftware.addapptr.R;

import butterknife.internal.Utils;

public class FakeActivity_ViewBinding implements Unbinder {

    public FakeActivity target;

    public FakeActivity_ViewBinding(FakeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // These three ids are the same ones SwipeLoadingFragment binds, so this screen's layout
        // needs that loading-line structure too.
        target.loadingLine1 = Utils.findRequiredViewAsType(source, 2131296708, "field 'loadingLine1'", FrameLayout.class);
        target.loadingLine2 = Utils.findRequiredViewAsType(source, 2131296709, "field 'loadingLine2'", FrameLayout.class);
        target.loadingLine3 = Utils.findRequiredViewAsType(source, 2131296710, "field 'loadingLine3'", FrameLayout.class);
    }
    @Override public void unbind() {}
}
