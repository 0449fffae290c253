/*
 * Rewrites image URLs so the format code after a z-number segment matches a prefix for the screen
 * width. buildImageUrl passes the global screen width to getImageFormatPrefix2, which may lower it
 * to 320 according to the quality setting and the connection before looking the prefix up in the
 * configured image formats. The configuration is read once in the constructor, so later changes
 * are not seen by this instance.
 */
package app.core;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.model.RefreshEvent;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.model.config.Configuration;
import pl.evdedex.plotek.model.config.ImageFormats;
import app.core2.NetworkUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Builds image URLs with a format prefix chosen from the quality setting and the connection.
 */
public final class ImageUrlBuilder {

    public final EventBus eventBus;

    public final Configuration config;

    public final AppSettings appState;

    public final PlotekApplication app;

    public ImageUrlBuilder(PlotekApplication app, AppSettings appState, EventBus eventBus) {
        this.app = app;
        this.appState = appState;
        this.config = appState.getConfiguration();
        this.eventBus = eventBus;
    }

    public final String getImageFormatPrefix2(int imageType, int screenWidth) {
        PlotekApplication application = this.app;
        ImageFormats configImageSizes = this.config.getImageFormats();
        AppSettings appState = this.appState;
        SharedPreferences prefs = appState.prefs;
        int imageQuality = prefs.getInt("IMAGE_QUALITY_SETTINGS_KEY", -1);
        // A missing setting (-1) falls back to 3, the connection-dependent mode.
        if (imageQuality == -1) {
            imageQuality = 3;
        }
        // Quality 0 always uses 320, quality 1 uses 320 unless Wi-Fi is connected, quality 3
        // checks the connection, and any other value keeps the given width.
        if (imageQuality != 0) {
            if (imageQuality != 1) {
                if (imageQuality == 3) {
                    ConnectivityManager cm = (ConnectivityManager) application.getSystemService("connectivity");
                    NetworkInfo network = cm.getActiveNetworkInfo();
                    // true on Wi-Fi or on a fast mobile connection
                    boolean shouldUseLowResInternet2;
                    if (network != null && network.isConnected()) {
                        int type = network.getType();
                        int subtype = network.getSubtype();
                        // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 TYPE_MOBILE; mobile
                        // counts as fast only for the listed subtypes.
                        if (type != 1) {
                            shouldUseLowResInternet2 = type == 0 && (subtype == 3 || subtype == 8 || subtype == 9 || subtype == 12 || subtype == 13 || subtype == 14 || subtype == 15);
                        } else {
                            shouldUseLowResInternet2 = true;
                        }
                    } else {
                        shouldUseLowResInternet2 = false;
                    }
                    // On a slow but connected network a RefreshEvent is posted unless the
                    // low_image_quality_snackbar_key flag is set, then the width drops to 320;
                    // with no connection at all the width is kept.
                    if (!shouldUseLowResInternet2) {
                        if (NetworkUtils.isConnected(application)) {
                            boolean isLowImageSnackbarShown = appState.getFlag("low_image_quality_snackbar_key");
                            if (!isLowImageSnackbarShown) {
                                eventBus.post(new RefreshEvent());
                            }
                            screenWidth = 320;
                        }
                    }
                }
            } else if (!NetworkUtils.isWifiConnected(application)) {
                screenWidth = 320;
            }
        } else {
            screenWidth = 320;
        }
        // The prefix comes from the formats for the resulting width; a null or empty prefix
        // becomes an empty string.
        String imageFormatPrefix = configImageSizes.getImageTypesForSize(screenWidth).getImageFormatPrefix(imageType);
        if (TextUtils.isEmpty(imageFormatPrefix)) {
            return "";
        }
        return imageFormatPrefix;
    }

    public final String buildImageUrl(int imageType, String url) {
        int screenWidth = PlotekApplication.screenWidth;
        if (!TextUtils.isEmpty(url)) {
            String photoUrl = url;
            // Each z-number segment followed by one to three capitals gets its letters replaced,
            // e.g. photo_z123ABC.jpg with prefix XY becomes photo_z123XY.jpg; a url with no such
            // segment, or an empty one, comes back unchanged.
            url = new String(photoUrl).replaceAll("(.*?z\\d+)(?:[A-Z]{1,3})", "$1" + getImageFormatPrefix2(imageType, screenWidth));
        }
        return url;
    }
}
