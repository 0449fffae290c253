/*
 * Shows one ad slot in a feed row. Ad views are cached in a SparseArray that the caller owns,
 * keyed by the entry's advert unique id. A view created once is therefore reused by whichever
 * holder later binds that id. bindAdvert creates a view on a cache miss and moves the view into
 * this row's container.
 */
package app.ui.feed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.gl;

import app.di.AppComponent;

import app.core2.AdvertManager;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

import app.App;

import org.greenrobot.eventbus.EventBus;

public final class AdvertViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout container;
    public AdvertManager advertFactory;
    public EventBus settings;
    public AdManagerAdView adView;
    /**
     * Id of the ad currently attached here; it is 0 until the first bind.
     */
    public int advertId = 0;
    public final String feedType;

    public AdvertViewHolder(View itemView, String feedType) {
        super(itemView);
        AppComponent component = App.getComponent();
        advertFactory = (AdvertManager) component.advertManagerProvider.get();
        settings = (EventBus) component.eventBusProvider.get();
        this.container = itemView.findViewById(R.id.advert_view);
        this.feedType = feedType;
    }

    public void bindAdvert(final EntryItem item, SparseArray adViewArray) {

        adView = (AdManagerAdView)adViewArray.get(item.getAdvertUniqueId());

        if (adView == null){
            adView = advertFactory.createAdView(item.getAdvertType(), feedType, new gl(this, 3));
            adViewArray.put(item.getAdvertUniqueId(),adView);
        }

        // The view is re-attached when the advert id changes or the view is not in this container.
        // Rebinding the same item leaves the attached view in place.
        if (advertId != item.getAdvertUniqueId() || adView.getParent() != container){
            advertId = item.getAdvertUniqueId();
            // A cached view may still sit in another row's container, and Android refuses to add a
            // view that already has a parent. So it is detached first, then the container is
            // emptied of any earlier ad.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView);
        }

    }

}
