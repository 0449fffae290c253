package pl.evdedex.twitter_sdk.sdk;

import pl.evdedex.twitter_sdk.sdk.internal.oauth.GuestAuthToken;

/**
 * A session without a user, authorised by a guest token.
 */
public final class GuestSession extends Session {

    public GuestSession(GuestAuthToken token) {
        super(token);
    }
}
