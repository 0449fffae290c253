/*
 * Looks up the three loading-line views in the source view by id, checks that each is a
 * FrameLayout and assigns it to the target fragment.
 */
package pl.evdedex.plotek.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SwipeLoadingFragment_ViewBinding implements Unbinder {

    public SwipeLoadingFragment_ViewBinding(SwipeLoadingFragment target, View source) {
        // findRequiredViewAsType fails if a view is missing or has the wrong type; these ids match
        // the fragment's BindView annotations.
        target.loadingLine1 = Utils.findRequiredViewAsType(source, 2131296708, "field 'loadingLine1'", FrameLayout.class);
        target.loadingLine2 = Utils.findRequiredViewAsType(source, 2131296709, "field 'loadingLine2'", FrameLayout.class);
        target.loadingLine3 = Utils.findRequiredViewAsType(source, 2131296710, "field 'loadingLine3'", FrameLayout.class);
    }
    @Override public void unbind() {}
}
