/*
 * Implements one Parcelable.Creator whose behaviour depends on the integer kind fixed at
 * construction. Kinds 0 to 3 read the four Parceler wrapper types, each with a fresh
 * IdentityCollection. Kinds 4 to 6 call the Parcel constructors of three Twitter SDK types, and
 * any other value falls back to OAuthResponse. createFromParcel and newArray switch on kind the
 * same way, so one instance produces objects and arrays of one matching type.
 */
package pl.evdedex.plotek.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import pl.evdedex.twitter_sdk.sdk.TwitterAuthConfig;
import pl.evdedex.twitter_sdk.sdk.TwitterAuthToken;
import pl.evdedex.twitter_sdk.sdk.internal.oauth.OAuth2Token;
import pl.evdedex.twitter_sdk.sdk.internal.oauth.OAuthResponse;

public final class ParcelableCreatorByType implements Parcelable.Creator {
    public final int kind;
    public ParcelableCreatorByType(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // Each read starts with a new IdentityCollection, so any identity tracking covers
                // only this single parcel read.
                return new SurveyHistory$$Parcelable(SurveyHistory$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
            case 1:
                return new Tag$$Parcelable(Tag$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
            case 2:
                return new Tip$$Parcelable(Tip$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
            case 3:
                return new UserLoginItem$$Parcelable(UserLoginItem$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
            case 4:
                return new TwitterAuthConfig(parcel);
            case 5:
                return new TwitterAuthToken(parcel);
            case 6:
                return new OAuth2Token(parcel);
            default:
                // The default also catches negative or larger kinds; for example, kind 9 yields an
                // OAuthResponse just like kind 7.
                return new OAuthResponse(parcel);
        }
    }

    @Override
    public Object[] newArray(int i) {
        switch(kind) {
            case 0: return new SurveyHistory$$Parcelable[i];
            case 1: return new Tag$$Parcelable[i];
            case 2: return new Tip$$Parcelable[i];
            case 3: return new UserLoginItem$$Parcelable[i];
            case 4: return new TwitterAuthConfig[i];
            case 5: return new TwitterAuthToken[i];
            case 6: return new OAuth2Token[i];
            // Same fallback as createFromParcel, so the array type stays consistent with the
            // objects created for that kind.
            default:
                return new OAuthResponse[i];
        }
    }
}
