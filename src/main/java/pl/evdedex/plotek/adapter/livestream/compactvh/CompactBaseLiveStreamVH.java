/*
 * Shows a compact live stream entry: a time relative to the entry date, an optional photo, a title
 * and a more button. The constructor binds the views, gets eventBus and articleActions from the
 * app component's injector, and builds an ArticleViewHelper for the row and section. a fills the
 * row from an EntryItem and sets every click listener, so it must run on each bind. Taps open the
 * entry through the helper, and the more button posts a PostItemEvent on the bus.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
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

public class CompactBaseLiveStreamVH extends RecyclerView.ViewHolder {

    /**
     * Hides the superclass itemView; both point to the row view set in the constructor.
     */
    public View itemView;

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

    public CompactBaseLiveStreamVH(Activity activity, View itemView, String section) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ((AppComponent) AppHelper.getComponent()).compactBaseLiveStreamVHInjector.inject(this);
        this.itemView = itemView;
        this.activity = activity;
        articleViewHelper = new ArticleViewHelper(itemView, section);
    }

    public void a(final EntryItem item, final String section) {
        String photoUrl = item.getPhotoUrl();
        item.getSpecialType();
        mHour.setReferenceTime(item.getDate());
        // With a null or empty photo URL, the photo is set to GONE so it takes no space, and the
        // row opens without a shared view.
        boolean checkPhoto = !TextUtils.isEmpty(photoUrl);

        mArticlePhoto.setVisibility(checkPhoto ? View.VISIBLE : View.GONE);
        if (checkPhoto) {
            mArticlePhoto.setTransitionName(AppHelper.getTransitionName(item));

            // A boolean resource, which can differ by device configuration, picks 12 or 8 as
            // resizeUrl's second argument.
            mArticlePhoto.setImageURI(
                    Uri.parse(
                            articleActions.resizeUrl(
                                    photoUrl, activity.getResources().getBoolean(2131034115) ? 12 : 8)
                    )
            );
            if (item.getPhotoImageConfig() != null
                    && !TextUtils.isEmpty(item.getPhotoImageConfig().getImageBackground())) {
                mArticlePhoto.setBackgroundColor(Color.parseColor(item.getPhotoImageConfig().getImageBackground()));
            }

            // Listeners are set on each call so a reused holder opens the item it now shows. The
            // photo is passed as the shared view only when it is visible.
            itemView.setOnClickListener((View view) -> articleViewHelper.open(item, section, mArticlePhoto));
        } else {
            itemView.setOnClickListener((View view) -> articleViewHelper.open(item, section));
        }

        mArticleTitle.setText(item.getTitle());
        AppHelper.ellipsize(mArticleTitle, 4, "[...]");
        mMore.setOnClickListener((View v) -> eventBus.post(new PostItemEvent(item)));

    }
}
