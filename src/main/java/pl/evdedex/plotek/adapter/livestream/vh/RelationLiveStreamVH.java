/*
 * Holds one relation row of the live stream: category, photo, title, lead, read time, comment and
 * gallery counters, and share, bookmark and more icons. The constructor binds the views, injects
 * services, loads a background drawable and a fade-in animation and builds an ArticleViewHelper;
 * it sets no text itself. Off the "live" screen it hides the more icon and narrows the share
 * icon's right margin. The on*Click methods take the tapped entry: title and photo taps open the
 * article through the helper, a play tap posts an ArticleClickEvent on the EventBus, and a more
 * tap shows a menu.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import lib.tools.common.base.util.helpers.AppHelper;

import org.greenrobot.eventbus.EventBus;

import app.shared.core.analytics.AnalyticsTracker;
import app.shared.core.event.ArticleClickEvent;
import app.di.AppComponent;
import app.shared.core.data.AppDependencies;
import app.shared.core.data.ArticleActions;
import app.shared.core.data.ArticleHandler;
import app.shared.core.presenter.ArticleViewHelper;
import app.shared.core.presenter.MoreMenuPresenter;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

public class RelationLiveStreamVH extends RecyclerView.ViewHolder {
    @BindView(R.id.relation_state_icon) public ImageView mRelationStatusIcon;
    @BindView(R.id.categoryText) public TextView mCategory;
    @BindView(R.id.horizontalSeparator) public View mHorizontalSeparator;
    @BindView(R.id.articlePhoto) public SimpleDraweeView mArticlePhoto;
    @BindView(R.id.title) public TextView mArticleTitle;
    @BindView(R.id.articleLead) public TextView mArticleLead;
    @BindView(R.id.readTime) public TextView mReadTime;
    @BindView(R.id.comments) public TextView mComments;
    @BindView(R.id.gallery) public TextView mGallery;
    @BindView(R.id.galleryIcon) public ImageView galleryIcon;
    @BindView(R.id.readTimeIcon) public ImageView readTimeIcon;
    @BindView(R.id.commentsIcon) public ImageView commentsIcon;

    @BindView(R.id.shareIcon) public ImageView mShareIcon;
    @BindView(R.id.bookmarkIcon) public ImageView mBookmark;
    @BindView(R.id.moreIcon) public ImageView mMore;

    /**
     * This AppDependencies instance, named clickHandler, is passed to ArticleViewHelper as its
     * dependencies.
     */
    @Inject public AppDependencies clickHandler;
    @Inject public AnalyticsTracker analytics;
    @Inject public ArticleHandler articleHandler;
    @Inject public ArticleActions imageUrlProvider;
    @Inject public EventBus eventBus;
    @Inject public MoreMenuPresenter menuPresenter;

    public ArticleViewHelper presenter;
    public final Drawable background;
    public Animation fadeInAnimation;
    public View itemView;
    public String screenName;
    public Activity activity;

    public RelationLiveStreamVH(Activity activity, View itemView, String screenName) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        ((AppComponent) AppHelper.getAppComponent()).relationInjector.injectMembers(this);
        this.itemView = itemView;
        this.activity = activity;
        this.screenName = screenName;
        background = ContextCompat.getDrawable(activity, 2131230941);
        fadeInAnimation = AnimationUtils.loadAnimation(activity, 2130771984);
        presenter = new ArticleViewHelper(itemView, clickHandler, analytics, screenName);

        // screenName must not be null here, since equals is called on it. The 5 dp margin is
        // converted to pixels and set back through setLayoutParams so that it takes effect.
        if (!screenName.equals("live")) {
            mMore.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mShareIcon.getLayoutParams();
            marginLayoutParams.rightMargin = AppHelper.dpToPx(5);
            mShareIcon.setLayoutParams(marginLayoutParams);
        }

        // Taps on the three counter icons only log analytics clicks; each lambda reads analytics
        // when tapped.
        readTimeIcon.setOnClickListener(v->analytics.trackClick(activity, "indeks", "tap_ikona_czasu_czytania", null));
        commentsIcon.setOnClickListener(v->analytics.trackClick(activity, "indeks", "tap_ikona_komentarzy", null));
        galleryIcon.setOnClickListener(v->analytics.trackClick(activity, "indeks", "tap_ikona_galerii", null));
    }

    public void onPlayClick(int specialType, EntryItem item, View socialIcons) {
        // Entries of special type 10 or 13 post nothing. For other entries, the event carries the
        // screen name stored at construction, not one passed per call. socialIcons is not read.
        if (!(specialType == 10 || specialType == 13)) {
            eventBus.post(new ArticleClickEvent(item, this.screenName));
        }
    }

    public void onTitleClick(final EntryItem item, String screenName, View socialIcons) {
        // Opens with the screen name passed in, which may differ from the stored field;
        // socialIcons is not read.
        presenter.openArticle(item, screenName);
    }

    public void onPhotoClick(final EntryItem item, String screenName, View socialIcons) {
        // Passing the photo lets the helper use it as the shared view.
        presenter.openArticle(item, screenName, mArticlePhoto);
    }

    public void onMoreClick(EntryItem item, View socialIcons) {
        // The menu is anchored to the more icon and receives the entry's category and section id.
        menuPresenter.show(activity, mMore, item.getCategory(), item.getSectionId());
    }
}
