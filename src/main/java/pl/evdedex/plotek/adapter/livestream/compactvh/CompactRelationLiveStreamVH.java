/*
 * Holds a compact relation entry in the live stream, with a status icon, photo, title and more
 * button. The constructor binds the views, gets eventBus and articleActions from the app
 * component's injector and loads an animation resource from the activity. It then builds an
 * ArticleViewHelper for the row and section. The click methods open the entry through that helper,
 * with or without the photo as shared view, or post a PostItemEvent on the bus. The views are not
 * filled here.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import common.app.core.base.ui.util.AppHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import mobile.news.app.event.PostItemEvent;
import app.di.AppComponent;
import mobile.news.app.service.ArticleActions;
import mobile.news.app.helper.ArticleViewHelper;

import pl.evdedex.plotek.model.realm.EntryItem;

public class CompactRelationLiveStreamVH extends RecyclerView.ViewHolder {

    public View itemView;

    @BindView(pl.evdedex.plotek.R.id.relation_status_icon)
    public ImageView mRelationStatusIcon;
    @BindView(pl.evdedex.plotek.R.id.article_photo)
    public SimpleDraweeView mArticlePhoto;
    @BindView(butterknife.R.id.title)
    public TextView mArticleTitle;
    @BindView(pl.evdedex.plotek.R.id.more)
    public ImageView mMore;

    @Inject
    public EventBus eventBus;

    public ArticleViewHelper articleViewHelper;
    public Animation animation;

    public Activity activity;
    @Inject
    public ArticleActions articleActions;

    public CompactRelationLiveStreamVH(Activity activity, View itemView, String section) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ((AppComponent) AppHelper.getComponent()).compactRelationLiveStreamVHInjector.inject(this);
        this.itemView = itemView;
        this.activity = activity;
        // Loaded from the activity, so a non-null activity is needed when the holder is created;
        // nothing here starts the animation.
        animation = AnimationUtils.loadAnimation(activity, 2130771984);
        articleViewHelper = new ArticleViewHelper(itemView, section);
    }

    public void onImageClick(EntryItem e, String section, View v) {
        articleViewHelper.open(e, section, mArticlePhoto);
    }

    public void onTextClick(EntryItem e, String section, View v) {
        articleViewHelper.open(e, section);
    }

    /**
     * Subscribers registered for PostItemEvent on this bus receive the entry; the holder does
     * nothing more with it.
     */
    public void onMoreClick(EntryItem e, View v) {
        eventBus.post(new PostItemEvent(e));
    }
}
