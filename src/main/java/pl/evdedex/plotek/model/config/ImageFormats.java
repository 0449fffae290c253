package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

/**
 * A map containing optimal types of images depending on the device screen size.
 */
@JsonObject @Parcel
public class ImageFormats {

    /**
     * Thresholds are inclusive upper bounds on screen width in pixels. They must rise from small
     * to extra large for getImageTypesForSize to pick the right bucket.
     */
    public static final int EXTRA_LARGE_SCREEN_TOP_THRESHOLD = 1080;

    public static final int LARGE_SCREEN_TOP_THRESHOLD = 800;

    public static final int NORMAL_SCREEN_TOP_THRESHOLD = 480;

    public static final int SMALL_SCREEN_TOP_THRESHOLD = 320;

    /**
     * An image format for small screens.
     */
    @JsonField
    public ImageTypes small;

    /**
     * An image format for normal screens.
     */
    @JsonField
    public ImageTypes normal;

    /**
     * An image format for large screens.
     */
    @JsonField
    public ImageTypes large;

    /**
     * An image format for extra large screens.
     */
    @JsonField
    public ImageTypes extraLarge;

    /**
     * An image format for super extra large screens.
     */
    @JsonField
    public ImageTypes superExtraLarge;

    public ImageTypes getExtraLarge() {
        return extraLarge;
    }

    /**
     * @param screenWidthPx a screen size in pixels
     * @return an image type optimal for that screen size
     */
    public ImageTypes getImageTypesForSize(int screenWidthPx) {
        // Widths of 320 and below, zero and negatives included, give small. 321 to 480 gives
        // normal, 481 to 800 large, 801 to 1080 extraLarge, and 1081 and above superExtraLarge.
        if (screenWidthPx <= SMALL_SCREEN_TOP_THRESHOLD) {
            return small;
        }
        if (screenWidthPx <= NORMAL_SCREEN_TOP_THRESHOLD) {
            return normal;
        }
        if (screenWidthPx <= LARGE_SCREEN_TOP_THRESHOLD) {
            return large;
        }
        if (screenWidthPx <= EXTRA_LARGE_SCREEN_TOP_THRESHOLD) {
            return extraLarge;
        }
        // The result is null if the config left that format out. No fallback to a neighbouring
        // size happens here.
        return superExtraLarge;
    }

    public ImageTypes getLarge() {
        return large;
    }

    public ImageTypes getNormal() {
        return normal;
    }

    public ImageTypes getSmall() {
        return small;
    }

    public ImageTypes getSuperExtraLarge() {
        return superExtraLarge;
    }

    public void setExtraLarge(ImageTypes extraLarge) {
        this.extraLarge = extraLarge;
    }

    public void setLarge(ImageTypes large) {
        this.large = large;
    }

    public void setNormal(ImageTypes normal) {
        this.normal = normal;
    }

    public void setSmall(ImageTypes small) {
        this.small = small;
    }

    public void setSuperExtraLarge(ImageTypes superExtraLarge) {
        this.superExtraLarge = superExtraLarge;
    }

}
