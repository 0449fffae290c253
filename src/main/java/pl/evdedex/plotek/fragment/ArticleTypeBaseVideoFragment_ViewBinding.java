/*
 * Butter Knife binding for ArticleTypeBaseVideoFragment. The constructor finds each required view
 * in the inflated layout and assigns it to the fragment's public fields, throwing an exception
 * that names the field when a view is missing or of the wrong type. It also wires the comments FAB
 * to log an analytics event and open CommentsActivity for the current entry. unbind undoes this by
 * clearing the fields and the FAB listener, and only its first call has any effect.
 */
package pl.evdedex.plotek.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.parceler.Parcels;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.view.CommentsActivity;

public class ArticleTypeBaseVideoFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    public View fabView;
    /**
     * Set to null by unbind, which makes later unbind calls return early.
     */
    private ArticleTypeBaseVideoFragment target;

    public ArticleTypeBaseVideoFragment_ViewBinding(final ArticleTypeBaseVideoFragment target, View source) {
        this.target = target;
        target.rootContainer = Utils.findRequiredViewAsType(source, R.id.activity_main_coordinator, "field 'rootContainer'", CoordinatorLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.item_article_video_container, "field 'videoPlayer'", RelativeLayout.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", SimpleDraweeView.class);
        target.playIcon = Utils.findRequiredViewAsType(source, R.id.image_view_play, "field 'playIcon'", ImageView.class);
        target.photoContainer = Utils.findRequiredViewAsType(source, R.id.image_photo_container, "field 'photoContainer'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131296348, "field 'recyclerView'", RecyclerView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.button_toolbar_back, "field 'backButton'", ImageView.class);
        target.fontButton = Utils.findRequiredViewAsType(source, R.id.button_article_font, "field 'fontButton'", ImageView.class);
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageView.class);

        // The view is fetched untyped first so the same instance can be cast for the field and
        // also get the click listener.
        View view = Utils.findRequiredView(source, R.id.fab_comments, "field 'fabComments' and method 'fabButtonClicked'");
        target.fabComments = Utils.castView(view, R.id.fab_comments,
                "field 'fabComments'", FloatingActionButton.class);
        fabView = view;
        // The debouncing listener drops repeated clicks in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Reads target.article directly, so a click needs a loaded article. The extras
                // match those of the comment snackbar, without the user-added flag.
                target.analytics.trackEvent(target.h(), "artykul", "wszystkie_komentarze_fab", target.article.getTitle());
                Intent i = new Intent(target.h(), CommentsActivity.class);
                i.putExtra("article_key", Parcels.wrap(RelatedArticle.convertEntryItemToRelatedArticle(target.entryItem)));
                i.putExtra("comments_roots_key", target.article.getCommentsCountRoots());
                target.startActivity(i);
            }
        });
    }
    /**
     * The fields are nulled before the listener is cleared.
     */
    @Override public void unbind() {
        ArticleTypeBaseVideoFragment target = this.target;
        if (target == null) return;
        this.target = null;

        target.rootContainer = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.videoPlayer = null;
        target.photo = null;
        target.playIcon = null;
        target.photoContainer = null;
        target.recyclerView = null;
        target.backButton = null;
        target.fontButton = null;
        target.shareButton = null;
        target.fabComments = null;

        fabView.setOnClickListener(null);
        fabView = null;
    }
}
