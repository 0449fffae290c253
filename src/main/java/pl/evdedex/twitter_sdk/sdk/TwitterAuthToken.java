/*
 * Holds a user's access token and its secret and passes them through a Parcel as two strings,
 * token first, then secret.
 */
package pl.evdedex.twitter_sdk.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import pl.evdedex.plotek.model.realm.ParcelableCreatorByType;

/**
 * A user's OAuth 1.0a access token and its secret.
 */
public final class TwitterAuthToken implements Parcelable {
    public static final Parcelable.Creator<TwitterAuthToken> CREATOR = new ParcelableCreatorByType(5);

    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    /**
     * Must read in the order writeToParcel writes: token, then secret. A mismatch would silently
     * swap the two values.
     */
    public TwitterAuthToken(Parcel parcel) {
        this.token = parcel.readString();
        this.secret = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(secret);
    }
}
