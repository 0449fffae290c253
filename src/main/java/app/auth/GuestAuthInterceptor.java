/*
 * Adds guest-token authorization headers to each outgoing OkHttp request. intercept reads the
 * guest session from the SessionStore while holding that store's lock. It refreshes the session
 * when it is absent, has no token, or its token is expired. It then copies the token's fields into
 * headers through addGuestHeaders. GuestAuthResponseHandler calls the same static helper to
 * re-sign retried requests.
 */
package app.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pl.evdedex.twitter_sdk.sdk.GuestSession;
import pl.evdedex.twitter_sdk.sdk.Session;
import pl.evdedex.twitter_sdk.sdk.SessionStore;
import pl.evdedex.twitter_sdk.sdk.SessionStorage;
import pl.evdedex.twitter_sdk.sdk.internal.oauth.GuestAuthToken;

import okhttp3.Interceptor.Chain;

public final class GuestAuthInterceptor implements Interceptor {
    /**
     * Its monitor guards each read-and-refresh below, so threads entering intercept one after
     * another see the same stored session.
     */
    public final SessionStore sessionStore;

    public GuestAuthInterceptor(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    /**
     * Writes "Authorization: <type> <token>" and "x-guest-token: <guest token>". OkHttp's
     * addHeader appends a value and does not replace an existing header of the same name.
     */
    public static void addGuestHeaders(Request.Builder requestBuilder, GuestAuthToken guestAuthToken) {
        requestBuilder.addHeader("Authorization", guestAuthToken.getType() + " " + guestAuthToken.getToken());
        requestBuilder.addHeader("x-guest-token", guestAuthToken.getGuestToken());
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        SessionStore sessionStore = this.sessionStore;
        Session session = null;
        synchronized (sessionStore) {
            Session currentSession = (GuestSession) ((SessionStorage) sessionStore.storage).get();
            // Refresh when there is no usable guest token
            if (!(currentSession != null && currentSession.getToken() != null && !((GuestAuthToken)currentSession.getToken()).isExpired())) {
                // refresh() returns nothing that is used here. The new session is read back from
                // storage on the next line while the lock is still held, so no other thread
                // locking this store can change it in between.
                sessionStore.refresh();
                currentSession = (GuestSession) ((SessionStorage) sessionStore.storage).get();
            }
            session = currentSession;
        }
        // If there is still no token after the refresh, the else path sends the original request
        // with no auth headers.
        GuestAuthToken guestAuthToken = session == null ? null : (GuestAuthToken)session.getToken();
        if (guestAuthToken != null) {
            Request.Builder requestBuilder = request.newBuilder();
            addGuestHeaders(requestBuilder, guestAuthToken);
            return chain.proceed(requestBuilder.build());
        }
        return chain.proceed(request);
    }
}
