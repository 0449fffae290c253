/*
 * Holds the app's consumer key and secret and carries them through a Parcel as two strings.
 * writeToParcel and the Parcel constructor must use the same order: key first, then secret.
 */
package pl.evdedex.twitter_sdk.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import pl.evdedex.plotek.model.realm.ParcelableCreatorByType;

/**
 * The app's consumer key and secret, which sign its API requests.
 */
public final class TwitterAuthConfig implements Parcelable {
    public static final Parcelable.Creator<TwitterAuthConfig> CREATOR = new ParcelableCreatorByType(4);

    public final String consumerKey;
    public final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    /**
     * Reads consumerKey, then consumerSecret, in the order writeToParcel writes them. Swapping
     * either side would quietly exchange the key and the secret.
     */
    public TwitterAuthConfig(Parcel parcel) {
        this.consumerKey = parcel.readString();
        this.consumerSecret = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(consumerKey);
        out.writeString(consumerSecret);
    }
}
