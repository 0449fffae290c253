/*
 * Holds the views of a compact gallery entry in the live stream and turns clicks into actions. The
 * constructor binds the time, photo, title and more views. It gets eventBus and articleActions
 * from the app component's injector and creates an ArticleViewHelper for the row and section. The
 * click methods take the entry and section from their caller. None of them sets listeners or fills
 * views.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import common.app.core.base.ui.util.AppHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import mobile.news.app.event.PostItemEvent;
import app.di.AppComponent;
import mobile.news.app.service.ArticleActions;
import mobile.news.app.helper.ArticleViewHelper;

import pl.evdedex.plotek.model.realm.EntryItem;

public class CompactGalleryLiveStreamVH extends RecyclerView.ViewHolder {

    @BindView(pl.evdedex.plotek.R.id.hour)
    public RelativeTimeTextView mHour;
    @BindView(pl.evdedex.plotek.R.id.article_photo)
    public SimpleDraweeView mArticlePhoto;
    @BindView(butterknife.R.id.title)
    public TextView mArticleTitle;
    @BindView(pl.evdedex.plotek.R.id.more)
    public ImageView mMore;

    @Inject
    public EventBus eventBus;
    @Inject
    public ArticleActions articleActions;

    public ArticleViewHelper articleViewHelper;

    public Activity activity;
    public View itemView;

    public CompactGalleryLiveStreamVH(Activity activity, View itemView, String section) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ((AppComponent) AppHelper.getComponent()).compactGalleryLiveStreamVHInjector.inject(this);
        this.activity = activity;
        this.itemView = itemView;
        articleViewHelper = new ArticleViewHelper(itemView, section);
    }

    /**
     * Opens the entry with mArticlePhoto as the shared view, whereas onTextClick opens it through
     * the same helper without one.
     */
    public void onImageClick(EntryItem e, String section, View v) {
        articleViewHelper.open(e, section, mArticlePhoto);
    }

    public void onTextClick(EntryItem e, String section, View v) {
        articleViewHelper.open(e, section);
    }

    /**
     * Posts the entry on the bus, so subscribers registered for PostItemEvent receive it.
     */
    public void onMoreClick(EntryItem e, View v) {
        eventBus.post(new PostItemEvent(e));
    }
}
