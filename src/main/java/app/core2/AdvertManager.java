/*
 * Builds Google Ad Manager banner views for advert types 101, 104 and 154, starts loading them,
 * and hands out ids for advert placeholders. createAdView searches the remote config for a mapping
 * that matches both the section and the advert type. It then uses that mapping's targeting and ad
 * unit when present, and per-type fallbacks otherwise. Ad sizes come from string-array resources
 * chosen by advert type and screen width. nextUniqueId is a counter that AdvertInserter calls for
 * each placeholder it inserts.
 */
package app.core2;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.AdvertListener;

import java.util.List;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.config.DfpAdvertMapping;
import pl.evdedex.plotek.model.config.DfpAdvertSection;
import pl.evdedex.plotek.model.config.DfpAdvertTarget;

import app.consent.ConsentChecker;
import app.core.AppSettings;
import app.core.ImageUrlBuilder;

public final class AdvertManager {

    public final Context context;
    public final ImageUrlBuilder configLoader;
    public final AppSettings preferences;
    public final ConsentChecker advertTracker;

    /**
     * Ids start at 3000 and only grow; nextUniqueId returns the current value and then increments
     * it.
     */
    public int uniqueIdCounter = 3000;

    public AdvertManager(Context context, ImageUrlBuilder configLoader,
                         AppSettings preferences, ConsentChecker advertTracker) {
        this.context = context;
        this.configLoader = configLoader;
        this.preferences = preferences;
        this.advertTracker = advertTracker;
    }

    public final AdManagerAdView createAdView(int advertType, String sectionId, AdvertListener adListener) {
        AdManagerAdView adView = null;
        List<DfpAdvertSection> sections = configLoader.config.getDfpAdvertSections();
        DfpAdvertMapping advertMapping = null;
        if (sectionId != null && !LinkUtils.isNullOrEmpty(sections)) {
            // The first mapping whose type matches, in any section with the given id, ends both
            // loops at once.
            sectionLoop:
            for (DfpAdvertSection section : sections) {
                if (section.getSectionId().equals(sectionId)
                        && !LinkUtils.isNullOrEmpty(section.getAdvertMappings())) {
                    for (DfpAdvertMapping mapping : section.getAdvertMappings()) {
                        if (mapping.getAdvertType() == advertType) {
                            advertMapping = mapping;
                            break sectionLoop;
                        }
                    }
                }
            }
        }
        // The app key tells the ad server whether the device is a tablet, read from a boolean
        // resource.
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder()
                .addCustomTargeting(
                        "app",
                        isTablet ?
                                "Android-Tablet"
                                :
                                "Android-Telefon"
                );
        // A stored preference switches on test targeting by adding kw=adtest.
        if (preferences.prefs.getBoolean("test_adverts_mode_key", false)) {
            requestBuilder.addCustomTargeting("kw", "adtest");
        }
        // Config targets replace the pos fallback only when the mapping has a non-empty target
        // list, and null entries are skipped; a mapping with no targets still falls through to the
        // per-type pos value.
        if (advertMapping != null && !LinkUtils.isNullOrEmpty(advertMapping.getTargets())) {
            for (DfpAdvertTarget t : advertMapping.getTargets()) {
                if (t != null) {
                    requestBuilder.addCustomTargeting(t.getKey(), t.getValue());
                }
            }
        } else {
            String pos = "";
            // Type 154 reuses the 101 topboard pos, and any other type sends an empty pos.
            switch (advertType) {
                case 101:
                    pos = "101-TOPBOARD-MOBI";
                    break;
                case 104:
                    pos = "104-RECTANGLE-MOBI";
                    break;
                case 154:
                    pos = "101-TOPBOARD-MOBI";
                    break;
            }
            requestBuilder.addCustomTargeting("pos", pos);
        }
        requestBuilder.addCustomTargeting("jsp", "30");
        // cb is 1 with marketing consent and -1 without, checked when the request is built.
        requestBuilder.addCustomTargeting(
                "cb",
                advertTracker.hasMarketingConsent() ?
                        "1"
                        :
                        "-1"
        );
        AdManagerAdRequest adRequest = requestBuilder.build();
        adView = new AdManagerAdView(context);
        // Widths above 480 use the regular size sets; 480 and below use the small ones.
        int screenWidth = PlotekApplication.screenWidth;
        String[] sizeArrays = null;
        switch (advertType) {
            case 101:
                sizeArrays = context.getResources().getStringArray(screenWidth > 480 ?
                        R.array.advert_feed_sizes
                        :
                        R.array.advert_feed_sizes_small);
                break;
            case 104:
                sizeArrays = context.getResources().getStringArray(screenWidth > 480 ?
                        R.array.advert_article_sizes
                        :
                        R.array.advert_article_sizes_small);
                break;
            case 154:
                sizeArrays = context.getResources().getStringArray(screenWidth > 480 ?
                        R.array.advert_feed_sizes
                        :
                        R.array.advert_feed_sizes_small);
                break;
        }
        if (sizeArrays != null) {
            AdSize[] validAdSizes = new AdSize[sizeArrays.length];
            for (int i = 0; i < sizeArrays.length; i++) {
                String size = sizeArrays[i];
                // Each entry must have the form WIDTHxHEIGHT, so 300x250 gives AdSize(300, 250);
                // an entry without an x or with non-numeric parts throws here.
                String[] sizeDimensions = size.split("x");
                int width = Integer.parseInt(sizeDimensions[0]);
                int height = Integer.parseInt(sizeDimensions[1]);
                validAdSizes[i] = new AdSize(width, height);
            }
            if (validAdSizes != null) {
                adView.setAdSizes(validAdSizes);
            }
        }
        String adUnitId = "";
        // A found mapping supplies the ad unit even when it had no targets; without one the type
        // picks a fixed path, and other types get an empty id.
        if (advertMapping != null) {
            adUnitId = advertMapping.getAdUnitId();
        } else {
            switch (advertType) {
                case 101:
                    adUnitId = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_PATH/101-TOPBOARD-MOBI";
                    break;
                case 104:
                    adUnitId = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_PATH/104-RECTANGLE-MOBI";
                    break;
                case 154:
                    adUnitId = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_PATH/101-TOPBOARD-MOBI";
                    break;
            }
        }
        adView.setAdUnitId(adUnitId);
        // The listener is attached before loadAd so it receives the outcome of this request.
        adView.setAdListener(adListener);
        adView.loadAd(adRequest);
        return adView;
    }

    /**
     * Synchronized so concurrent callers never get the same id; the first two calls return 3000
     * and 3001.
     */
    public final synchronized int nextUniqueId() {
        return this.uniqueIdCounter++;
    }
}
