package com.facebook;

import android.content.Context;
import app.core.FacebookTokenCallback;
import org.json.JSONException;

/**
 * Facebook's AccessTokenManager, merged with the settings object the app builds for its Twitter
 * client (new f_2(context, 0)). b() is the token manager; c is its token cache.
 */
public final class f_2 {
    private static f_2 instance;
    public final Context context;
    public final int kind;
    public a_2 c;

    public f_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public static synchronized f_2 b() {
        if (instance == null) {
            Context app = FacebookSdk.getApplicationContext();
            instance = new f_2(app, 1);
            instance.c = new a_2(app);
        }
        return instance;
    }

    /** Makes the token current; when save is set it is written to the cache (null clears it). */
    public void i(AccessToken token, boolean save) {
        AccessToken.current = token;
        if (save) {
            try {
                if (token == null) {
                    c.a.edit().remove("com.facebook.AccessTokenManager.CachedAccessToken").apply();
                } else {
                    c.a.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", token.toJson().toString()).apply();
                }
            } catch (JSONException ignored) {
                // a token that cannot be written stays current but uncached
            }
        }
    }

    /** Refreshes the current token; the local token needs no refresh and is handed back as is. */
    public void d(FacebookTokenCallback callback) {
        callback.onTokenReceived(AccessToken.current);
    }
}
