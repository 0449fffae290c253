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

import e.b.b_2;
import e.b.c_2;

import org.parceler.Parcels;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.view.CommentsActivity;

/**
 * Binds the fragment's views by id and wires the comments button.
 */
public class ArticleTypeBaseVideoFragment_ViewBinding implements Unbinder {
    public View fabView;

    public ArticleTypeBaseVideoFragment_ViewBinding(final ArticleTypeBaseVideoFragment target, View source) {
        target.rootContainer = c_2.b(source, R.id.activity_main_coordinator, "field 'rootContainer'", CoordinatorLayout.class);
        target.appBarLayout = c_2.b(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = c_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.videoPlayer = c_2.b(source, R.id.item_article_video_container, "field 'videoPlayer'", RelativeLayout.class);
        target.photo = c_2.b(source, R.id.photo, "field 'photo'", SimpleDraweeView.class);
        target.playIcon = c_2.b(source, R.id.image_view_play, "field 'playIcon'", ImageView.class);
        target.photoContainer = c_2.b(source, R.id.image_photo_container, "field 'photoContainer'", FrameLayout.class);
        target.recyclerView = c_2.b(source, 2131296348, "field 'recyclerView'", RecyclerView.class);
        target.backButton = c_2.b(source, R.id.button_toolbar_back, "field 'backButton'", ImageView.class);
        target.fontButton = c_2.b(source, R.id.button_article_font, "field 'fontButton'", ImageView.class);
        target.shareButton = c_2.b(source, R.id.share_button, "field 'shareButton'", ImageView.class);

        View view = c_2.a(source, R.id.fab_comments, "field 'fabComments' and method 'fabButtonClicked'");
        target.fabComments = c_2.a(view, R.id.fab_comments,
                "field 'fabComments'", FloatingActionButton.class);
        // Keeps the view that received the click listener.
        fabView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                // The handler reads target.article, so an article must be set before the button
                // can be pressed. Unlike the snackbar action, it does not flag a newly added
                // comment.
                target.analytics.trackEvent(target.h(), "artykul", "wszystkie_komentarze_fab", target.article.getTitle());
                Intent i = new Intent(target.h(), CommentsActivity.class);
                i.putExtra("article_key", Parcels.wrap(RelatedArticle.convertEntryItemToRelatedArticle(target.entryItem)));
                i.putExtra("comments_roots_key", target.article.getCommentsCountRoots());
                target.startActivity(i);
            }
        });
    }
}
