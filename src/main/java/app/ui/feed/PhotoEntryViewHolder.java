/*
 * Binds a photo-style entry: the image with an optional background colour and overlay removal, the
 * title, the lead, an optional small icon and a row click handler. Services come from the
 * application component in the constructor. bindItem runs for each entry and hands the icon work
 * to bindCustomIcon, which resolves the icon either from a drawable resource name or from a web
 * URL loaded with Picasso.
 */
package app.ui.feed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import hierarchy.DraweeHierarchyImpl;

import overlay.OverlayController;

import app.analytics.PageViewTracker;

import app.di.AppComponent;

import callbacks.AutoplayListener;

import app.core.ImageUrlBuilder;

import app.core2.ViewUtils;

import checks.ViewBindings;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

import app.App;

import app.snackbar.ClickDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class PhotoEntryViewHolder extends RecyclerView.ViewHolder {

    public final Activity activity;
    public SimpleDraweeView photo;
    public final TextView title;
    public final TextView lead;
    public final ImageView customIcon;
    public final View itemView;

    public ImageUrlBuilder imageUrls;

    public PageViewTracker analytics;

    public EventBus appConfig;

    public PhotoEntryViewHolder(Activity activity, View itemView) {
        super(itemView);

        AppComponent component = App.getComponent();
        imageUrls = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        appConfig = (EventBus) component.eventBusProvider.get();

        photo = itemView.findViewById(R.id.photo);
        title = itemView.findViewById(com.gemius.sdk.R.id.title);
        photo = itemView.findViewById(R.id.photo);
        lead = itemView.findViewById(R.id.subtitle);
        customIcon = itemView.findViewById(R.id.custom_icon);

        this.itemView = itemView;
        this.activity = activity;
    }

    public void bindItem(EntryItem item) {
        String imgUrl = item.getPhotoUrl();

        // The background is reset on every bind, and an empty or null photo URL clears the drawee;
        // its overlay stays as the previous bind left it.
        photo.setBackgroundColor(Color.TRANSPARENT);
        if (!TextUtils.isEmpty(imgUrl)) {
            // The first argument to the URL builder is 12 on tablets and 8 otherwise.
            String photoUrl = imageUrls.buildImageUrl(
                    activity.getResources().getBoolean(R.bool.isTablet)
                            ? 12 : 8, imgUrl);

            photo.setImageURI(Uri.parse(photoUrl));

            if (item.getPhotoImageConfig() != null && !TextUtils.isEmpty(item.getPhotoImageConfig().getImageBackground())) {
                photo.setBackgroundColor(Color.parseColor(item.getPhotoImageConfig().getImageBackground()));
            }

            if (item.isAdhocOverlayDisabled()) {
                // Clears the overlay image layer of the hierarchy
                OverlayController overlays = ((DraweeHierarchyImpl) photo.getHierarchy()).overlayController;
                // Index 6 is checked against the hierarchy's layer count before that layer is set
                // to null.
                ViewBindings.checkArgument(6 < overlays.layers.length,
                        "The given index does not correspond to an overlay image.");
                overlays.setLayer(null, 6);
            }
        } else {
            photo.setImageURI((Uri) null);
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            title.setText(item.getTitle());
        }

        if (!TextUtils.isEmpty(item.getLead())) {
            lead.setText(item.getLead());
        }

        // For the "facebook_live" type, a missing custom icon falls back to a built-in video
        // camera drawable. For other types, a missing custom icon hides the icon view.
        if (item.getAdhocType() != null && item.getAdhocType().equals("facebook_live")) {
            if(item.getAdhocCustomIcon() != null) {
                bindCustomIcon(item);
            } else {
                Drawable drawable = ViewUtils.getDrawableCompat(R.drawable.ic_videocam_white_18dp, activity);
                customIcon.setImageDrawable(drawable);
                customIcon.setVisibility(View.VISIBLE);
            }
        } else if(item.getAdhocCustomIcon() != null) {
            bindCustomIcon(item);
        } else {
            customIcon.setVisibility(View.GONE);
        }

        itemView.setOnClickListener(new ClickDispatcher(this, item, 22));
    }

    /**
     * getAdhocCustomIcon must be non-null, and both callers in bindItem check this. The icon view
     * is made visible first and hidden again on each path that fails.
     */
    public void bindCustomIcon(EntryItem item) {
        customIcon.setVisibility(View.VISIBLE);
        if(item.getAdhocCustomIcon().startsWith("icon://")) {
            String customIconName = item.getAdhocCustomIcon();
            try {
                int pos = 7;
                customIconName = customIconName.substring(pos);
                // getIdentifier returns 0 for an unknown name. A null drawable, or any exception
                // while resolving, hides the icon.
                int resId = activity.getResources()
                        .getIdentifier(customIconName, "drawable", activity.getPackageName());

                Drawable icon = ViewUtils.getDrawableCompat(resId, activity);
                if(icon != null) {
                    customIcon.setImageDrawable(icon);
                } else {
                    customIcon.setVisibility(View.GONE);
                }
            } catch(Exception e) {
                customIcon.setVisibility(View.GONE);
            }
        } else if(Patterns.WEB_URL.matcher(item.getAdhocCustomIcon()).matches()) {
            // This local shadows the customIcon field, so the target view below is named as
            // this.customIcon.
            String customIcon = item.getAdhocCustomIcon();
            RequestCreator request = Picasso.get().load(customIcon);
            // Resizing to a height of 18 dp with width 0 lets Picasso keep the aspect ratio.
            // Tagging with the activity groups the request under that activity, so it can be
            // paused or cancelled by tag.
            int height = ViewUtils.dpToPx(18);
            request.resize(0, height).tag(activity).into(this.customIcon, new AutoplayListener(this));
        } else {
            customIcon.setVisibility(View.GONE);
        }
    }
}
