/*
 * Pairs a bearer token with a guest token and stamps its creation time, from which isExpired
 * judges a fixed lifetime. Equality uses only the two token strings, not the type or the
 * timestamp.
 */
package pl.evdedex.twitter_sdk.sdk.internal.oauth;

/**
 * A bearer token with the guest token the API issued for it. Guest tokens live three hours.
 */
public final class GuestAuthToken extends OAuth2Token {
    /**
     * 3 × 60 × 60 × 1000 = 10,800,000 ms.
     */
    private static final long LIFETIME_MS = 3 * 60 * 60 * 1000L;

    public final String guestToken;
    public final long createdAt = System.currentTimeMillis();

    public GuestAuthToken(String tokenType, String accessToken, String guestToken) {
        super(tokenType, accessToken);
        this.guestToken = guestToken;
    }

    public String getGuestToken() {
        return guestToken;
    }

    public boolean isExpired() {
        // Becomes true exactly when createdAt plus 10,800,000 ms is reached. This is wall-clock
        // time, so changing the system clock shifts the expiry.
        return System.currentTimeMillis() >= createdAt + LIFETIME_MS;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GuestAuthToken)) {
            return false;
        }
        GuestAuthToken other = (GuestAuthToken) o;
        return accessToken.equals(other.accessToken) && guestToken.equals(other.guestToken);
    }

    @Override
    public int hashCode() {
        return accessToken.hashCode() * 31 + guestToken.hashCode();
    }
}
