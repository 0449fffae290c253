/*
 * Holds one advert slot in an article list and fills it with an Ad Manager view. Both constructors
 * take the event bus and advert manager from the app component and look up the two containers. One
 * constructor records an ad unit id and the other an ad type. showAd takes views from a
 * caller-owned SparseArray keyed by ad id, and on a miss creates one through the advert manager
 * and stores it there. Later calls for the same id then reuse that view and may move it between
 * holders instead of building a new one.
 */
package app.article.holder;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.gl;

import pl.evdedex.plotek.R;
import app.App;
import app.core2.AdvertManager;
import app.di.AppComponent;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout jsonAdContainer;
    public final LinearLayout adViewContainer;
    public final Activity activity;
    /**
     * Stays -1 when the holder is built with the String constructor; only the int constructor sets
     * it.
     */
    public int adType = -1;
    /**
     * Starts at 0, so a first showAd with id 0 still swaps the view in unless it is already
     * parented by adViewContainer.
     */
    public int currentAdId = 0;
    public AdManagerAdView adView;
    public String adUnitId = "";
    public org.greenrobot.eventbus.EventBus eventBus;
    public AdvertManager advertManager;

    public AdViewHolder(Activity context, String adUnitId, View itemView) {
        super(itemView);
        AppComponent component = App.getComponent();
        eventBus = component.eventBusProvider.get();
        advertManager = component.advertManagerProvider.get();
        jsonAdContainer = (LinearLayout) itemView.findViewById(R.id.json_advert_container);
        adViewContainer = (LinearLayout) itemView.findViewById(R.id.advert_view);
        TextView adTitle = (TextView) itemView.findViewById(R.id.advert_title);
        activity = context;
        this.adUnitId = adUnitId;
    }

    public AdViewHolder(Activity context, int adType, View itemView) {
        super(itemView);
        AppComponent component = App.getComponent();
        eventBus = component.eventBusProvider.get();
        advertManager = component.advertManagerProvider.get();
        jsonAdContainer = (LinearLayout) itemView.findViewById(R.id.json_advert_container);
        adViewContainer = (LinearLayout) itemView.findViewById(R.id.advert_view);
        TextView adTitle = (TextView) itemView.findViewById(R.id.advert_title);
        activity = context;
        this.adType = adType;
    }

    /**
     * placeholdersViewsNewest is shared across holders and must hold only AdManagerAdView values,
     * because the lookup below casts every entry.
     */
    public void showAd(int adId, String adUnitId, SparseArray placeholdersViewsNewest) {
        Context context = this.activity;
        // Only tablets get a transparent background on the JSON container; other devices keep the
        // layout's own background.
        boolean tablet = context.getResources().getBoolean(R.bool.isTablet);
        if (tablet) {
            Object lock = androidx.core.app.ActivityCompat.class;
            jsonAdContainer.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.transparent));
        }

        adView = (AdManagerAdView) placeholdersViewsNewest.get(adId);
        // On a miss the new view is stored under adId, so the next bind for that id finds it
        // instead of creating another.
        if (adView == null) {
            adView = advertManager.createAdView(adId, adUnitId, new gl(this, 1));
            placeholdersViewsNewest.put(adId, adView);
        }

        // The view is swapped in when the id differs from the one shown, or when the view is not
        // currently attached to this holder's container.
        if (currentAdId != adId || adView.getParent() != adViewContainer) {
            currentAdId = adId;
            // A view can have only one parent, and the cached view may still sit in another
            // holder's container; adding it while it is parented makes addView throw.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // Clears any earlier ad so the container shows only the current one.
            adViewContainer.removeAllViews();
            adViewContainer.addView(adView);
        }
    }
}
