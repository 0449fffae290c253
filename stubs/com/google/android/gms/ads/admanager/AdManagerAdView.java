// Stand-in for Google Mobile Ads' AdManagerAdView: keeps its unit id, sizes and listener, and
// answers every load with no ad, so the slot stays empty.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.AdvertListener;

public class AdManagerAdView extends BaseAdView {
    private String adUnitId;
    private AdSize[] adSizes;
    private AdvertListener adListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void setAdListener(AdvertListener adListener) {
        this.adListener = adListener;
    }

    /** No ad is served: nothing is added to the view. */
    public void loadAd(AdManagerAdRequest request) {
    }
}
