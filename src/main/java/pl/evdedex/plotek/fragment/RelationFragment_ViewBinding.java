/*
 * Fills the seven RelationFragment view fields with views found by id in the inflated layout, and
 * clears them again in unbind. Each lookup uses Utils.findRequiredViewAsType, which fails for a
 * view that is missing or has the wrong type. RelationFragment reads these fields in onCreateView.
 */
package pl.evdedex.plotek.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.widget.NewArticleToastView;

public class RelationFragment_ViewBinding implements Unbinder {
    private RelationFragment target;

    public RelationFragment_ViewBinding(RelationFragment target, View source) {
        this.target = target;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.relation_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.relation_recycler, "field 'recyclerView'", RecyclerView.class);
        target.newArticleToastButton = Utils.findRequiredViewAsType(source, R.id.newinfin_button, "field 'newArticleToastButton'", NewArticleToastView.class);
        target.relationStatusIcon = Utils.findRequiredViewAsType(source, R.id.relation_status_icon, "field 'relationStatusIcon'", ImageView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.relation_back_button, "field 'backButton'", ImageView.class);
        target.fontButton = Utils.findRequiredViewAsType(source, R.id.relation_font_button, "field 'fontButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        // bound views are released here
        RelationFragment target = this.target;
        // Clearing target before the fields means a second unbind call finds null and returns
        // early.
        if (target == null) return;
        this.target = null;

        // After this the fragment's view fields are null, so its code must not touch them until
        // the views are bound again.
        target.appBarLayout = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.newArticleToastButton = null;
        target.relationStatusIcon = null;
        target.backButton = null;
        target.fontButton = null;
    }
}
