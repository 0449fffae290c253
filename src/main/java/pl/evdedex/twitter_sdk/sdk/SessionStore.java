package pl.evdedex.twitter_sdk.sdk;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import pl.evdedex.twitter_sdk.sdk.internal.oauth.GuestAuthToken;

/**
 * Keeps the guest session in storage and fetches a new one from the API when asked: an app-only
 * bearer token first, then a guest token activated with it. Callers synchronise on this object.
 */
public final class SessionStore {
    public final Object storage = new SessionStorage();
    public final TwitterAuthConfig authConfig;
    private final OkHttpClient client = new OkHttpClient();

    public SessionStore(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    /** Fetches a guest session when none is held yet. */
    public void load() {
        if (((SessionStorage) storage).get() == null) {
            refresh();
        }
    }

    /**
     * Replaces the stored session with a new guest session; on failure the session is cleared.
     */
    public void refresh() {
        String base = TwitterCore.defaultConfig.apiBaseUrl;
        try {
            RequestBody grant = new FormBody.Builder().add("grant_type", "client_credentials").build();
            String bearer = post(new Request.Builder().url(base + "oauth2/token")
                    .header("Authorization", Credentials.basic(authConfig.consumerKey, authConfig.consumerSecret))
                    .post(grant).build(), "access_token");
            String guest = post(new Request.Builder().url(base + "guest/activate.json")
                    .header("Authorization", "Bearer " + bearer)
                    .post(RequestBody.create(null, new byte[0])).build(), "guest_token");
            ((SessionStorage) storage).set(new GuestSession(new GuestAuthToken("bearer", bearer, guest)));
        } catch (IOException e) {
            TwitterLogger.get().log("Twitter", "Failed to get a guest token", e);
            ((SessionStorage) storage).set(null);
        }
    }

    private String post(Request request, String field) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            JsonParser parser = new JsonFactory().createParser(response.body().byteStream());
            parser.nextToken();
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                String name = parser.getCurrentName();
                parser.nextToken();
                if (field.equals(name)) {
                    return parser.getText();
                }
                parser.skipChildren();
            }
            throw new IOException("No " + field + " in the answer");
        }
    }
}
