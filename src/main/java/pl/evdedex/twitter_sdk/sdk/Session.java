package pl.evdedex.twitter_sdk.sdk;

/**
 * A session of the API: the token its requests are authorised with.
 */
public class Session {
    public final Object token;

    public Session(Object token) {
        this.token = token;
    }

    public Object getToken() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Session && token != null && token.equals(((Session) o).token);
    }

    @Override
    public int hashCode() {
        return token == null ? 0 : token.hashCode();
    }
}
