/*
 * Displays a publisher ad inside a row. The caller owns a SparseArray of ad views keyed by
 * position. bindAdvert reuses the ad stored for the position, or creates one through AdvertHelper
 * with a DfpAdListener for this holder and stores it. It then moves the ad into advertView.
 * Because the map is shared, the same ad view is reattached whenever its position is bound again,
 * even in a different holder.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import support.common.android.util.extension.helper.AppHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import core.app.base.adapter.article.vh.DfpAdListener;
import core.app.base.advert.AdvertHelper;
import app.di.AppComponent;

import pl.evdedex.plotek.R;

public class DfpAdvertVH extends RecyclerView.ViewHolder {

    @BindView(R.id.advert_container) public LinearLayout advertContainer;

    @BindView(R.id.advert_view) public LinearLayout advertView;

    @BindView(R.id.advert_title) public TextView advertTitle;

    public Activity activity;

    public String adUnitId = "";

    /**
     * Stays -1 unless the position constructor is used.
     */
    public int advertPosition = -1;

    /**
     * The last position bound, starting at -1, so the first bind for any real position moves the
     * ad in.
     */
    public int currentPosition = -1;

    public PublisherAdView adView;

    @Inject public AdvertHelper adProvider;

    @Inject public EventBus adRequests;

    public DfpAdvertVH(Activity activity, int advertPosition, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        ((AppComponent) AppHelper.getAppComponent()).dfpAdvertVHInjector.injectMembers(this);

        this.activity = activity;
        this.advertPosition = advertPosition;
    }

    /**
     * This constructor stores the ad unit id and leaves advertPosition at -1. bindAdvert uses its
     * own adUnitId argument instead.
     */
    public DfpAdvertVH(Activity activity, String adUnitId, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        ((AppComponent) AppHelper.getAppComponent()).dfpAdvertVHInjector.injectMembers(this);
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void bindAdvert(int position, String adUnitId, SparseArray<PublisherAdView> advertViews) {
        // When the boolean resource is true, the container takes the color resource as its
        // background; when false, the background is left unchanged.
        boolean galleryLabelVisible = activity.getResources().getBoolean(2131034115);
        if (galleryLabelVisible) {
            int colorId = ContextCompat.getColor(activity, 2131099994);
            advertContainer.setBackgroundColor(colorId);
        }

        adView = advertViews.get(position);
        if (adView == null) {
            // The new ad is stored right away so later binds of this position, in any holder,
            // reuse it.
            adView = adProvider.createAdView(position, adUnitId, new DfpAdListener(this));
            advertViews.put(position, adView);
        }

        // The ad moves into this holder when the position differs from the last one bound or the ad
        // is not in this holder. A view can have only one parent, so it is first removed from its old one.
        if (currentPosition != position || adView.getParent() != advertView) {
            currentPosition = position;
            if (adView.getParent() != null) {
                ViewGroup parent = (ViewGroup) adView.getParent();
                parent.removeView(adView);
            }
            advertView.removeAllViews();
            advertView.addView(adView);
        }
    }

}
