// Stand-in for Facebook's AccessToken: e is the token string; the current token is kept in
// memory (set through com.facebook.f_2, the AccessTokenManager). Nothing is checked with Facebook.
package com.facebook;

import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccessToken {
    /** The expiry of a token with no expiry of its own. */
    public static final Date l = new Date(Long.MAX_VALUE);
    static AccessToken current;
    public final String e;
    private final Date expires;

    public AccessToken(String token, Date expires) {
        this.e = token;
        this.expires = expires;
    }

    /** Reads a token from the JSON the token cache stores. */
    public static AccessToken a(JSONObject json) throws JSONException {
        return new AccessToken(json.getString("token"), new Date(json.getLong("expires_at")));
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("token", e).put("expires_at", expires.getTime());
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /** getCurrentAccessToken. */
    public static AccessToken b() {
        return current;
    }

    /** Whether a current token exists and has not expired. */
    public static boolean d() {
        return current != null && new Date().before(current.expires);
    }

    /** Whether a current token exists. */
    public static boolean e() {
        return current != null;
    }

    public Date getExpires() {
        return expires;
    }

    public String getToken() {
        return e;
    }
}
