/*
 * Caches the views of a thumbnail row (title, lead, time, thumbnail and relation-status icon). It
 * also fetches the image URL builder and font-size settings from AppComponent for whoever binds
 * the row. The constructor binds no data. It builds an ArticleActions helper from only the view
 * and list type, and loads a separate blink animation for this row.
 */
package app.ui.feed;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gemius.sdk.R;

import app.App;
import app.core.FontSizeSettings;
import app.core.ImageUrlBuilder;
import app.core2.ArticleActions;
import app.di.AppComponent;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView leadView;
    public final TextView timeView;
    public final SimpleDraweeView thumbnailView;
    public final ImageView relationStatusIcon;
    public ImageUrlBuilder imageUrls;
    public FontSizeSettings preferences;
    public final View rootView;
    public final Activity activity;
    public final ArticleActions helper;
    public final Animation blinkAnimation;

    public ThumbnailViewHolder(Activity activity, final View v, String listType) {
        super(v);
        this.titleView = (TextView) v.findViewById(R.id.title);
        this.leadView = (TextView) v.findViewById(pl.evdedex.plotek.R.id.lead);
        this.timeView = (TextView) v.findViewById(R.id.time);
        this.thumbnailView = (SimpleDraweeView) v.findViewById(pl.evdedex.plotek.R.id.photo_thumbnail);
        this.relationStatusIcon = (ImageView) v.findViewById(pl.evdedex.plotek.R.id.relation_status_icon);
        AppComponent component = App.getComponent();
        this.imageUrls = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        this.preferences = (FontSizeSettings) component.fontSizeSettingsProvider.get();
        this.rootView = v;
        this.activity = activity;
        // This two-argument form receives no repository or tracker, unlike the helpers built in
        // the index, main-topic and video holders.
        this.helper = new ArticleActions(v, listType);
        this.blinkAnimation = AnimationUtils.loadAnimation(activity, pl.evdedex.plotek.R.anim.anim_blink);
    }
}
