/*
 * Renders a standard article row in the live-stream list and wires up its taps. The constructor
 * binds views, injects helpers, prepares a tag drawable and an ArticleViewHelper, hides the more
 * menu outside the "live" screen, and attaches analytics-only listeners to four small info icons.
 * bind then fills the row from an EntryItem: a category chip, time and clock unless the entry is
 * content marketing; the photo or a separator; a plain or bulleted lead sized from a dimension
 * plus the user's text-size offset; counts; and bookmark, share and more actions. Because holders
 * are recycled, most branches set visibility both ways.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import shared.common.app.core.extras.helpers.AppHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.core.base.adapters.feed.FeedAdapter;
import app.core.base.analytics.AnalyticsTracker;
import app.core.base.events.ArticleClickEvent;
import app.di.AppComponent;
import app.core.base.helpers.AppDependencies;
import app.core.base.helpers.ArticleActions;
import app.core.base.helpers.ArticleHandler;
import app.core.base.ui.ArticleViewHelper;
import app.core.base.ui.MoreMenuPresenter;
import app.core.base.views.article.lead.BulletLeadView;

import pl.evdedex.plotek.model.realm.EntryItem;

public class BaseLiveStreamVH extends RecyclerView.ViewHolder {

    @Inject
    public ArticleActions imageResizer;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public EventBus eventBus;
    @Inject
    public AppDependencies favoriteHelper;
    @Inject
    public ArticleHandler bookmarkManager;
    @Inject
    public MoreMenuPresenter moreMenu;

    @BindView(2131296655)
    public RelativeTimeTextView mHour;
    @BindView(2131296402)
    public TextView mCategory;
    @BindView(2131296468)
    public TextView mContentMarketingLabel;
    @BindView(2131296654)
    public View mHorizontalSeparator;
    @BindView(2131296826)
    public SimpleDraweeView mArticlePhoto;
    @BindView(R.id.title)
    public TextView mArticleTitle;
    @BindView(2131296689)
    public TextView mArticleLead;
    @BindView(2131296388)
    public LinearLayout mArticleBulletLead;
    @BindView(2131296874)
    public TextView mReadTime;
    @BindView(2131296455)
    public TextView mComments;
    @BindView(2131296589)
    public TextView mGallery;
    @BindView(2131296590)
    public ImageView galleryIcon;
    @BindView(2131296875)
    public ImageView readTimeIcon;
    @BindView(2131296456)
    public ImageView commentsIcon;
    @BindView(2131296945)
    public ImageView mShareIcon;
    @BindView(2131296427)
    public ImageView mClockIcon;
    @BindView(2131296364)
    public ImageView mBookmark;
    @BindView(2131296757)
    public ImageView mMore;
    /**
     * One drawable instance is kept for the life of the holder, so each bind that tints it
     * recolours that same instance.
     */
    public final Drawable tagIcon;
    public ArticleViewHelper itemActions;
    public Activity activity;
    public View itemView;
    /**
     * The screen given to the constructor. The category listener uses this field, while bind's own
     * screen parameter is used for opening the article.
     */
    public String screen;

    public BaseLiveStreamVH(Activity activity, View itemView, String screen) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AppComponent component = (AppComponent) AppHelper.getComponent();
        component.inject(this);
        this.itemView = itemView;
        this.activity = activity;
        this.screen = screen;
        tagIcon = ContextCompat.getDrawable(activity, 2131230941);
        //outside the live screen remove more menu and add margin to share
        itemActions = new ArticleViewHelper(itemView, favoriteHelper, analytics, screen);
        // screen must be non-null because equals is called on it. Any screen other than "live"
        // loses the more menu, and the share icon gets a 5 dp right margin.
        if (!screen.equals("live")) {
            mMore.setVisibility(View.GONE);
            (((ViewGroup.MarginLayoutParams) mShareIcon.getLayoutParams())).rightMargin = AppHelper.dpToPx(5);
            // Setting the same params object again requests a new layout, so the changed margin
            // takes effect.
            mShareIcon.setLayoutParams(mShareIcon.getLayoutParams());
        }
        // These four listeners only record analytics events. They are set once here because they
        // do not depend on the bound item.
        readTimeIcon.setOnClickListener(v -> {
            analytics.trackEvent(this.activity, "indeks", "tap_ikona_czasu_czytania", null);
        });
        commentsIcon.setOnClickListener(v -> {
            analytics.trackEvent(this.activity, "indeks", "tap_ikona_komentarzy", null);
        });
        galleryIcon.setOnClickListener(v -> {
            analytics.trackEvent(this.activity, "indeks", "tap_ikona_galerii", null);
        });
        mClockIcon.setOnClickListener(v -> {
            analytics.trackEvent(this.activity, "indeks", "tap_ikona_daty_publikacji", null);
        });
    }

    @SuppressWarnings("ConstantConditions")
    public void bind(EntryItem item, String screen, boolean disableCategory, FeedAdapter feedAdapter) {
        final String imageUrl = item.getPhotoUrl();
        final String leadText = item.getLead();
        final int specialType = item.getSpecialType();
        final float listArticleTitle = activity.getResources().getDimension(2131165389);
        // The lead text size in pixels is the base dimension plus the user's offset; for example,
        // a base of 48 and an offset of 6 give 54. It applies to both plain and bulleted leads.
        final float titleTextSize = listArticleTitle + bookmarkManager.getTextSizeOffset();

        final String typeId = item.getFeedTypeId();
        // A null feed type id also takes the content-marketing branch, since the first branch
        // needs a non-null id other than "contentMarketing".
        if (typeId != null && !typeId.equals("contentMarketing")) {
            mContentMarketingLabel.setVisibility(View.GONE);
            mCategory.setVisibility(View.VISIBLE);
            mHour.setVisibility(View.VISIBLE);
            mClockIcon.setVisibility(View.VISIBLE);
            // disableCategory overrides the VISIBLE state set just above for the category chip
            // only; time and clock stay visible.
            if (disableCategory) {
                mCategory.setVisibility(View.GONE);
            } else {
                String category = item.getCategory();
                String categoryBackground = item.getCategoryBackground();
                String categoryFont = item.getCategoryFont();
                // An empty category hides mCategory.
                if (!TextUtils.isEmpty(category)) {
                    mCategory.setVisibility(View.VISIBLE);
                    mCategory.setText(item.getCategory().toUpperCase());
                    // specialType was read when bind ran, so the listener checks the type of the
                    // item bound at that time.
                    mCategory.setOnClickListener(v -> {
                        // special types 10 and 13 do not open the category
                        if (specialType != 10 && specialType != 13)
                            eventBus.post(new ArticleClickEvent(item, this.screen));

                    });

                    if (!TextUtils.isEmpty(categoryBackground)) {
                        AppHelper.applyBackgroundColor(mCategory, categoryBackground);
                    }
                    if (!TextUtils.isEmpty(categoryFont)) {
                        // The same font colour tints the tag icon and the text. Without a font
                        // colour, both fall back to white.
                        AppHelper.tintDrawable(tagIcon, Color.parseColor(categoryFont));
                        mCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, tagIcon, null);
                        mCategory.setTextColor(Color.parseColor(categoryFont));

                    } else {
                        AppHelper.tintDrawable(tagIcon, Color.parseColor("#FFFFFF"));
                        mCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, tagIcon, null);
                        mCategory.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    mCategory.setVisibility(View.GONE);
                }
            }

            mHour.setReferenceTime(item.getDate());
        } else {
            mContentMarketingLabel.setVisibility(View.VISIBLE);
            mCategory.setVisibility(View.GONE);
            mHour.setVisibility(View.GONE);
            mClockIcon.setVisibility(View.GONE);
        }
        boolean hasPhoto = false;
        if (!TextUtils.isEmpty(imageUrl)) {
            hasPhoto = true;
        }

        mArticlePhoto.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        // Photo and separator are mutually exclusive: the separator shows exactly when there is no
        // photo.
        mHorizontalSeparator.setVisibility(hasPhoto ? View.GONE : View.VISIBLE);
        if (hasPhoto) {
            // The transition name lets the photo act as a shared element when the photo-bearing
            // listener below opens the article.
            mArticlePhoto.setTransitionName(AppHelper.getTransitionName(item));
            mArticlePhoto.setImageURI(Uri.parse(imageResizer.getImageUrl(imageUrl, activity.getResources().getBoolean(2131034115) ? 12 : 8)));

            if (item.getPhotoImageConfig() != null && !TextUtils.isEmpty(item.getPhotoImageConfig().getImageBackground()))
                mArticlePhoto.setBackgroundColor(Color.parseColor(item.getPhotoImageConfig().getImageBackground()));

            // With a photo, the helper also receives the image view; without one, it gets only the
            // item and screen.
            itemView.setOnClickListener(view -> {
                itemActions.openArticle(item, screen, mArticlePhoto);
            });
        } else
            itemView.setOnClickListener(view -> itemActions.openArticle(item, screen));

        if (!TextUtils.isEmpty(leadText)) {
            // A lead counts as bulleted only when it starts with the marker string resource; the
            // marker appearing later does not count.
            boolean isBulletLead = leadText.indexOf(activity.getString(2131820912)) == 0;
            String[] leadsArray = null;
            if (isBulletLead) {
                mArticleLead.setVisibility(View.GONE);
                mArticleBulletLead.setVisibility(View.VISIBLE);
                // Bullet views from a previous bind are removed before the new ones are added.
                mArticleBulletLead.removeAllViews();
                // Newlines are removed before splitting on the marker. Because the marker is at
                // index 0, the first piece is empty and the loop skips it. For example, with
                // marker M, "Ma\nMb" becomes "MaMb" and splits into "", "a", "b".
                leadsArray = leadText.replaceAll("\n", "").split(activity.getString(2131820912));
                for (final String leadLine : leadsArray) {
                    if (!leadLine.equals("")) {
                        // Each bullet line is trimmed and drawn at the same computed text size as
                        // the plain lead.
                        BulletLeadView leadLineView = new BulletLeadView(activity, leadLine.trim(), titleTextSize);
                        mArticleBulletLead.addView(leadLineView);
                    }
                }
            } else {
                mArticleLead.setVisibility(View.VISIBLE);
                mArticleBulletLead.setVisibility(View.GONE);
                mArticleLead.setText(leadText);
                mArticleLead.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                AppHelper.ellipsizeText(mArticleLead, 5, "[...]");
            }

        } else {
            mArticleLead.setVisibility(View.GONE);
            mArticleBulletLead.setVisibility(View.GONE);
        }

        // An article type of -1 hides the gallery text and icon with INVISIBLE, which keeps their
        // space so the row does not shift. The visibility checks skip calls that would change
        // nothing.
        if (item.getArticleType() == -1) {
            if (mGallery.getVisibility() != View.INVISIBLE) {
                mGallery.setVisibility(View.INVISIBLE);
            }
            if (galleryIcon.getVisibility() != View.INVISIBLE) {
                galleryIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            if (mGallery.getVisibility() != View.VISIBLE) {
                mGallery.setVisibility(View.VISIBLE);
            }
            if (galleryIcon.getVisibility() != View.VISIBLE) {
                galleryIcon.setVisibility(View.VISIBLE);
            }
            mGallery.setText(item.getPhotosCount());
        }

        mArticleTitle.setText(item.getTitle());
        // Read time is shown as the number followed by " min.", so 4 gives "4 min.".
        mReadTime.setText(item.getReadTime() + " min.");

        mComments.setText(item.getCommentsCount());

        // Bookmark binding receives the adapter and this holder along with the item; share binding
        // needs only the item.
        itemActions.bindBookmark(mBookmark, item, feedAdapter, BaseLiveStreamVH.this, false);
        itemActions.bindShare(mShareIcon, item);

        // mMore is gone only when the constructor hid it for a screen other than "live", so the
        // listener is set only on the live screen.
        if (mMore.getVisibility() != View.GONE) {
            mMore.setOnClickListener(view -> moreMenu.showMenu(
                    activity, mMore, item.getCategory(), item.getSectionId()));
        }
    }
}
