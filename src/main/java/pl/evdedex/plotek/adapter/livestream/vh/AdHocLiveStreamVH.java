package pl.evdedex.plotek.adapter.livestream.vh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.facebook.drawee.view.SimpleDraweeView;

import shared.common.app.core.extras.helpers.AppHelper;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.core.base.adapters.feed.listeners.CustomIconCallback;
import app.core.base.analytics.AnalyticsTracker;
import app.core.base.events.EntryRemovedEvent;
import app.core.base.events.OpenArticleEvent;
import app.di.AppComponent;
import app.core.base.helpers.ArticleActions;

import pl.evdedex.plotek.model.ArticleConfig;
import pl.evdedex.plotek.model.realm.EntryItem;

public class AdHocLiveStreamVH extends RecyclerView.ViewHolder {
    @Inject
    public ArticleActions imageResizer;
    @Inject
    public EventBus eventBus;
    @Inject
    public AnalyticsTracker analytics;
    @BindView(2131296826)
    public SimpleDraweeView mArticlePhoto;
    @BindView(R.id.title)
    public TextView mArticleTitle;
    @BindView(com.mopub.mobileads.base.R.id.subtitle)
    public TextView mSubTitle;
    @BindView(2131296477)
    public ImageView mCustomIcon;

    public Activity activity;
    public View itemView;

    /**
     * Views are bound before injection. The activity is kept for resources, analytics calls and
     * starting intents.
     */
    public AdHocLiveStreamVH(Activity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AppComponent component = (AppComponent) AppHelper.getComponent();
        component.inject(this);
        this.itemView = itemView;
        this.activity = activity;
    }

    @SuppressWarnings("ConstantConditions")
    public void bind(final EntryItem item) {
        final String imageUrl = item.getPhotoUrl();
        // A null or empty photo URL clears the image view.
        if (!TextUtils.isEmpty(imageUrl)) {
            // The resizer is asked for an image URL at size 12 or 8, chosen by a boolean resource
            // flag.
            mArticlePhoto.setImageURI(
                    Uri.parse(imageResizer.getImageUrl(imageUrl, activity.getResources().getBoolean(2131034115) ? 12 : 8)));

            // The background is applied only when the config supplies a non-empty value.
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // on anything else.
            if (item.getPhotoImageConfig() != null && !TextUtils.isEmpty(item.getPhotoImageConfig().getImageBackground()))
                mArticlePhoto.setBackgroundColor(Color.parseColor(item.getPhotoImageConfig().getImageBackground()));

            // When the entry disables its overlay, the overlay image is removed from the Fresco
            // hierarchy.
            if (item.isAdhocOverlayDisabled()) {
                mArticlePhoto.getHierarchy().setOverlayImage(null);
            }

        } else {
            // The cast selects the Uri overload of setImageURI. Passing null clears the image, so
            // a recycled row does not keep the previous photo.
            mArticlePhoto.setImageURI((Uri) null);
        }

        // An empty title or lead clears the text.
        if (!TextUtils.isEmpty(item.getTitle())) {
            mArticleTitle.setText(item.getTitle());
        } else {
            mArticleTitle.setText(null);
        }

        if (!TextUtils.isEmpty(item.getLead())) {
            mSubTitle.setText(item.getLead());
        } else {
            mSubTitle.setText(null);
        }

        // The icon is made visible first because an earlier bind of this recycled holder may have
        // hidden it.
        mCustomIcon.setVisibility(View.VISIBLE);
        // A facebook_live entry always shows an icon: its own custom icon if set, otherwise a
        // bundled default. Other types show only a custom icon and hide the view when there is
        // none. The null check comes first because equals is called on the type.
        if (item.getAdhocType() != null && item.getAdhocType().equals("facebook_live")) {
            if (item.getAdhocCustomIcon() != null) {
                loadCustomIcon(item);
            } else {
                mCustomIcon.setImageDrawable(AppHelper.getDrawable(activity, 2131231153));
            }
        } else {
            if (item.getAdhocCustomIcon() != null) {
                loadCustomIcon(item);
            } else {
                mCustomIcon.setVisibility(View.GONE);
            }
        }

        // The listener captures this item, so each bind replaces the previous listener with one
        // for the current entry.
        itemView.setOnClickListener(view -> {
            analytics.trackEvent(activity, "indeks", "tap_zajawka_ad_hoc", TextUtils.concat(item.getTitle(), " - ", item.getLead()).toString());
            // After the survey URL is opened, an EntryRemovedEvent carrying the URL, feed id and
            // the holder's current adapter position is posted.
            if (item.getAdhocType() != null && item.getAdhocType().equals("survey")) {
                AppHelper.openUrl(item.getUrl(), activity);
                eventBus.post(new EntryRemovedEvent(item.getUrl(), item.getFeedId(), getAdapterPosition()));
            } else if (item.getAdhocType() != null && item.getAdhocType().equals("facebook_live")) {
                try {
                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                    String facebookUrl = "fb://facewebmodal/f?href=" + item.getUrl();
                    facebookIntent.setData(Uri.parse(facebookUrl));
                    // If no installed app handles the fb scheme, startActivity throws and the
                    // catch ends the tap without further action.
                    activity.startActivity(facebookIntent);
                } catch (Exception e) {

                }
            } else {

                // When parseArticleConfig returns null, no event is posted and the tap has no
                // effect beyond analytics.
                ArticleConfig articleConfig = AppHelper.parseArticleConfig(item.getUrl(), activity);
                if (articleConfig != null) {
                    eventBus.post(new OpenArticleEvent(articleConfig));
                }
            }
        });
    }

    public final void loadCustomIcon(EntryItem item) {
        // "icon://<name>" refers to a drawable bundled with the app
        if (item.getAdhocCustomIcon().startsWith("icon://")) {
            String iconName = item.getAdhocCustomIcon().substring(7);
            try {
                // getIdentifier returns 0 for an unknown name. getDrawable then throws
                // Resources.NotFoundException, which the catch turns into a hidden icon.
                int id = activity.getResources().getIdentifier(iconName, "drawable", activity.getPackageName());
                Drawable drawable = activity.getResources().getDrawable(id, activity.getTheme());
                if (drawable != null) {
                    mCustomIcon.setImageDrawable(drawable);
                } else {
                    mCustomIcon.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                mCustomIcon.setVisibility(View.GONE);
            }
        } else if (Patterns.WEB_URL.matcher(item.getAdhocCustomIcon()).matches()) {

            // The icon is scaled to 18 dp high. Passing a width of 0 to resize lets Picasso keep
            // the aspect ratio.
            int size = AppHelper.dpToPx(18);
            // Tagging the request with the activity groups it with that activity's other Picasso
            // requests, so they can be paused or cancelled together. CustomIconCallback receives
            // this holder.
            Picasso
                    .get()
                    .load(String.valueOf(item.getAdhocCustomIcon()))
                    .resize(0, size)
                    .tag(activity)
                    .into(mCustomIcon, new CustomIconCallback(AdHocLiveStreamVH.this));

        }
    }
}
