/*
 * Holds an OAuth 2 token type and access token and writes both to a Parcel. GuestAuthToken builds
 * on it.
 */
package pl.evdedex.twitter_sdk.sdk.internal.oauth;

import android.os.Parcel;
import android.os.Parcelable;

import pl.evdedex.plotek.model.realm.ParcelableCreatorByType;

/**
 * An application-only (OAuth 2) bearer token.
 */
public class OAuth2Token implements Parcelable {
    public static final Parcelable.Creator<OAuth2Token> CREATOR = new ParcelableCreatorByType(6);

    public final String tokenType;
    public final String accessToken;

    public OAuth2Token(String tokenType, String accessToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
    }

    /**
     * Reads tokenType, then accessToken, matching writeToParcel. GuestAuthToken does not override
     * writeToParcel, so its guestToken and createdAt are not written to the Parcel.
     */
    public OAuth2Token(Parcel parcel) {
        this.tokenType = parcel.readString();
        this.accessToken = parcel.readString();
    }

    public String getType() {
        return tokenType;
    }

    public String getToken() {
        return accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(tokenType);
        out.writeString(accessToken);
    }
}
