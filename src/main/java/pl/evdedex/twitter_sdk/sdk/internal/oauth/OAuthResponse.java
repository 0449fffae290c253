/*
 * Carries the answer to a token request (token, user name and user id) through a Parcel, nesting
 * the TwitterAuthToken as its own Parcelable.
 */
package pl.evdedex.twitter_sdk.sdk.internal.oauth;

import android.os.Parcel;
import android.os.Parcelable;

import pl.evdedex.plotek.model.realm.ParcelableCreatorByType;
import pl.evdedex.twitter_sdk.sdk.TwitterAuthToken;

/**
 * The answer to an OAuth 1.0a token request: the token and the user it belongs to.
 */
public final class OAuthResponse implements Parcelable {
    public static final Parcelable.Creator<OAuthResponse> CREATOR = new ParcelableCreatorByType(7);

    public final TwitterAuthToken authToken;
    public final String userName;
    public final long userId;

    public OAuthResponse(TwitterAuthToken authToken, String userName, long userId) {
        this.authToken = authToken;
        this.userName = userName;
        this.userId = userId;
    }

    public OAuthResponse(Parcel parcel) {
        // The read order must mirror writeToParcel: token, then name, then id. TwitterAuthToken's
        // class loader is passed so the nested object's class can be found.
        this.authToken = parcel.readParcelable(TwitterAuthToken.class.getClassLoader());
        this.userName = parcel.readString();
        this.userId = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable stores the token's class name ahead of its fields, which lets
        // readParcelable rebuild it. A null token is written as a null marker and read back as
        // null.
        out.writeParcelable(authToken, flags);
        out.writeString(userName);
        out.writeLong(userId);
    }
}
