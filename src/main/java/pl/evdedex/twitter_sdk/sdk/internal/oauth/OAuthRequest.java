package pl.evdedex.twitter_sdk.sdk.internal.oauth;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Map;

import pl.evdedex.twitter_sdk.sdk.TwitterAuthConfig;
import pl.evdedex.twitter_sdk.sdk.TwitterAuthToken;

/**
 * What an OAuth 1.0a signature covers: the app's keys, the user's token, the method, the URL and
 * the form parameters of the request.
 */
public final class OAuthRequest {
    public static final SecureRandom random = new SecureRandom();

    public final TwitterAuthConfig config;
    public final TwitterAuthToken token;
    public final String callbackUrl;
    public final String method;
    public final String url;
    public final Map<String, String> params;

    public OAuthRequest(TwitterAuthConfig config, TwitterAuthToken token, String method, String url,
                        Map<String, String> params) {
        this.config = config;
        this.token = token;
        this.callbackUrl = null;
        this.method = method;
        this.url = url;
        this.params = params;
    }

    /**
     * The HMAC-SHA1 key: the consumer secret and the token secret, each encoded, joined by "&".
     */
    public String getSecret() {
        return encode(config.consumerSecret) + "&" + (token == null ? "" : encode(token.secret));
    }

    /**
     * Appends ` key="value",` to an Authorization header; a null value adds nothing.
     */
    public static void appendParam(StringBuilder header, String key, String value) {
        if (value != null) {
            header.append(' ').append(encode(key)).append("=\"").append(encode(value)).append("\",");
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
