/*
 * Places a Google publisher ad view into a live-stream row and reuses ad views across rows. bindAd
 * looks the view up by the entry's advert unique id in a SparseArray owned by the caller, and
 * creates and caches one through AdvertHelper when it is absent. Each unique id therefore maps to
 * a single ad view that moves between recycled holders.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import shared.common.app.core.extras.helpers.AppHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.core.base.adapters.feed.listeners.AdListener;
import app.di.AppComponent;
import app.core.base.ui.AdvertHelper;

import pl.evdedex.plotek.model.realm.EntryItem;

public class AdvertLiveStreamVH extends RecyclerView.ViewHolder {
    @Inject
    public EventBus eventBus;
    @Inject
    public AdvertHelper adLoader;

    @BindView(2131296331)
    public LinearLayout advertView;

    /**
     * Advert id last attached by this holder. It stays 0 until bindAd moves an ad into the
     * container.
     */
    public int currentAdId = 0;
    public PublisherAdView adView;
    public String adUnit;

    public AdvertLiveStreamVH(View itemView, String adUnit) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AppComponent component = (AppComponent) AppHelper.getComponent();
        component.inject(this);
        this.adUnit = adUnit;
    }

    public void bindAd(EntryItem item, SparseArray<PublisherAdView> adPublisherViewArray) {
        // The caller's SparseArray outlives individual holders, which lets an ad view survive
        // recycling instead of being recreated.
        adView = adPublisherViewArray.get(item.getAdvertUniqueId());
        if (adView == null) {
            // The new view's AdListener is given the holder that created it, even if the view
            // later moves to another holder.
            adView = adLoader.createAdView(item.getAdvertType(), adUnit, new AdListener(AdvertLiveStreamVH.this));
            adPublisherViewArray.put(item.getAdvertUniqueId(), adView);
        }
        // Reattaching is skipped when this holder's container already holds the ad view.
        if (adView.getParent() != advertView) {
            // A view can have only one parent, so the ad is removed from its previous row before
            // being added here. Adding it while it is still attached would throw
            // IllegalStateException.
            currentAdId = item.getAdvertUniqueId();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // Any ad left in this container from an earlier bind is cleared, so the container
            // holds exactly the current ad.
            advertView.removeAllViews();
            advertView.addView(adView);
        }
    }
}
