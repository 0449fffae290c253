/*
 * Connects ArticleTypeBaseFragment's annotated view fields to its inflated layout and wires the
 * comments button, created when onCreateView calls ButterKnife.bind. The constructor fills each
 * field from the source view and gives the button a debounced click that logs the tap and opens
 * CommentsActivity for the current entry; unbind reverses all of this and may run only once.
 */
package pl.evdedex.plotek.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.intentsoftware.addapptr.R;

import org.parceler.Parcels;

import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.view.CommentsActivity;
import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

public class ArticleTypeBaseFragment_ViewBinding implements Unbinder {
    private ArticleTypeBaseFragment target;

    /**
     * Kept separately because unbind nulls target.fabComments but still has to detach the click
     * listener from this view.
     */
    public View fabCommentsView;

    public ArticleTypeBaseFragment_ViewBinding(ArticleTypeBaseFragment target, View source) {
        this.target = target;
        // Each required lookup throws if the view is absent from the layout or has the wrong type.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.photoInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'photoInfoLayout'", PhotoInfoLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'recyclerView'", RecyclerView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
        target.fontButton = Utils.findRequiredViewAsType(source, R.id.font_button, "field 'fontButton'", ImageView.class);
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.fab_comments, "field 'fabComments' and method 'fabButtonClicked'");
        target.fabComments = Utils.castView(view, R.id.fab_comments, "field 'fabComments'", FloatingActionButton.class);
        fabCommentsView = view;
        // The debounced listener drops rapid repeat taps; a tap before any article has loaded
        // would dereference a null article.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                ArticleTypeBaseFragment fragment = target;
                fragment.analyticsTracker.trackEvent(fragment.getActivity(), "artykul", "wszystkie_komentarze_fab",
                        fragment.article.getTitle());
                Intent intent = new Intent(fragment.getActivity(), CommentsActivity.class);
                intent.putExtra("article_key", Parcels.wrap(RelatedArticle.convertEntryItemToRelatedArticle(fragment.entryItem)));
                // Passes the root comment count, the same value the snackbar action in the
                // fragment sends.
                intent.putExtra("comments_roots_key", fragment.article.getCommentsCountRoots());
                fragment.startActivity(intent);
            }
        });
    }

    @Override
    public void unbind() {
        ArticleTypeBaseFragment target = this.target;
        // A second call throws, since target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.photoInfoLayout = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.backButton = null;
        target.fontButton = null;
        target.shareButton = null;
        target.fabComments = null;
        fabCommentsView.setOnClickListener(null);
        fabCommentsView = null;
    }
}
