/*
 * Handles OkHttp authentication challenges by retrying a rejected request once with a guest token.
 * authenticate rebuilds the rejected guest session from the failed request's headers. While
 * holding the SessionStore lock, it refreshes only if that session equals the stored one, so a
 * token another request has already replaced is not refreshed again. The stored token's headers
 * are then put on a copy of the failed request. Returning null tells OkHttp to stop retrying.
 */
package app.auth;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.Route;

import pl.evdedex.twitter_sdk.sdk.GuestSession;
import pl.evdedex.twitter_sdk.sdk.Session;
import pl.evdedex.twitter_sdk.sdk.SessionStore;
import pl.evdedex.twitter_sdk.sdk.SessionStorage;
import pl.evdedex.twitter_sdk.sdk.internal.oauth.GuestAuthToken;

public final class GuestAuthResponseHandler implements Authenticator {
    public final SessionStore sessionStore;

    public GuestAuthResponseHandler(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        // Counts this response plus every priorResponse before it. A first challenge has no prior,
        // so the count is 1 and a retry is built. A challenge on that retry has the first as its
        // prior, so the count is 2 and null is returned. This limits the handler to one retry.
        int responseCount = 1;
        // Count the responses in the retry chain
        for (Response priorResponse = response; (priorResponse = priorResponse.priorResponse()) != null; responseCount++) {
        }
        Request request = null;
        if (responseCount < 2) {
            SessionStore sessionStore = this.sessionStore;
            Headers headers = response.request().headers();
            Session failedSession = null;
            String authorization = headers.get("Authorization");
            String guestToken = headers.get("x-guest-token");
            // If either header is missing, failedSession stays null and no refresh happens. The
            // stored token, if any, is still applied to the retry.
            if (authorization != null && guestToken != null) {
                // The type is fixed as "bearer", and only the lowercase "bearer " prefix is
                // stripped from the header value.
                failedSession = new GuestSession(new GuestAuthToken("bearer", authorization.replace("bearer ", ""), guestToken));
            }
            Session session = null;
            synchronized (sessionStore) {
                Session currentSession = (GuestSession) ((SessionStorage) sessionStore.storage).get();
                // Only refresh when the rejected token is still the current one
                if (failedSession != null) {
                    if (failedSession.equals(currentSession)) {
                        sessionStore.refresh();
                    }
                }
                // Read after any refresh. If another thread had already replaced the rejected
                // token, this picks up that newer token without a second refresh.
                session = (GuestSession) ((SessionStorage) sessionStore.storage).get();
            }
            GuestAuthToken guestAuthToken = session == null ? null : (GuestAuthToken)session.getToken();
            if (guestAuthToken != null) {
                // The retry is built from the failed request, so its URL, method and body carry
                // over.
                Request previousRequest = response.request();
                Request.Builder requestBuilder = previousRequest.newBuilder();
                GuestAuthInterceptor.addGuestHeaders(requestBuilder, guestAuthToken);
                request = requestBuilder.build();
            }
            return request;
        }
        return null;
    }
}
