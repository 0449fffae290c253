/*
 * Signs each outgoing request with an OAuth 1.0 HMAC-SHA1 Authorization header. intercept first
 * rebuilds the URL so every query name and value is percent-encoded. It then gathers the signing
 * parameters: decoded query pairs, form fields of a POST body, and the oauth_* protocol values
 * (consumer key, a fresh nonce and timestamp, the token and the version). A TreeMap sorts these,
 * and they are joined into the signature base string. That string is signed with the secret from
 * OAuthRequest.getSecret(). The Base64 signature then goes into the header with the other oauth
 * values. Token and config come from the two fields set at construction.
 */
package app.auth;

import android.text.TextUtils;

import com.google.android.gms.internal.consent_sdk.l1_2;

import encoding.Base64Encoder;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import checks.Preconditions;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import pl.evdedex.twitter_sdk.sdk.Session;
import pl.evdedex.twitter_sdk.sdk.TwitterAuthConfig;
import pl.evdedex.twitter_sdk.sdk.TwitterAuthToken;
import pl.evdedex.twitter_sdk.sdk.TwitterLogger;
import pl.evdedex.twitter_sdk.sdk.internal.oauth.OAuthHelper;
import pl.evdedex.twitter_sdk.sdk.internal.oauth.OAuthRequest;

import okhttp3.Interceptor.Chain;

import util.App;

public final class OAuthSigningInterceptor implements Interceptor {
    /**
     * Its getToken() is cast to TwitterAuthToken on every request; that token's token string
     * becomes oauth_token.
     */
    public final Session tokenProvider;
    /**
     * Its consumerKey is sent as oauth_consumer_key.
     */
    public final TwitterAuthConfig authConfig;

    public OAuthSigningInterceptor(Session tokenProvider, TwitterAuthConfig authConfig) {
        this.tokenProvider = tokenProvider;
        this.authConfig = authConfig;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        HttpUrl httpUrl = request.url();
        // Rebuild the URL with percent-encoded query names and values
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        // The query is cleared before the pairs are added back, so each pair appears once in
        // re-encoded form and is not appended after the original.
        urlBuilder.encodedQuery(null);
        int size = httpUrl.querySize();
        for (int i = 0; i < size; i++) {
            String name = httpUrl.queryParameterName(i);
            // addEncodedQueryParameter treats its arguments as already encoded, so the output of
            // App.percentEncode is used as given.
            urlBuilder.addEncodedQueryParameter(App.percentEncode(name), App.percentEncode(httpUrl.queryParameterValue(i)));
        }
        requestBuilder.url(urlBuilder.build());
        Request encodedRequest = requestBuilder.build();
        Request.Builder signedBuilder = encodedRequest.newBuilder();
        new OAuthHelper();
        TwitterAuthConfig twitterAuthConfig = this.authConfig;
        TwitterAuthToken twitterAuthToken = (TwitterAuthToken)this.tokenProvider.getToken();
        String requestMethod = encodedRequest.method();
        String requestUrl = encodedRequest.url().toString();
        HashMap postParams = new HashMap();
        // Only form-encoded POST bodies add parameters to the signature. Their values pass through
        // percent-decoding, because every value is percent-encoded again when the base string is
        // built.
        if ("POST".equals(encodedRequest.method().toUpperCase(Locale.US))) {
            RequestBody requestBody = encodedRequest.body();
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                for (int i = 0; i < formBody.size(); i++) {
                    postParams.put(formBody.encodedName(i), formBody.value(i));
                }
            }
        }
        OAuthRequest oAuthRequest = new OAuthRequest(twitterAuthConfig, twitterAuthToken, requestMethod, requestUrl, postParams);
        // The nonce is the decimal nanoTime followed by the decimal absolute value of a random
        // long, joined as strings. It changes between calls, so two requests signed in the same
        // second still differ.
        String nonce = String.valueOf(System.nanoTime()) + Math.abs(OAuthRequest.random.nextLong());
        // Whole seconds since the epoch. For example, 1234567890123 ms becomes "1234567890".
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        URI uri = URI.create(requestUrl);
        String rawQuery = uri.getRawQuery();
        // A TreeMap keeps keys in natural String order, which gives the sorted parameter order the
        // base string needs. A later put with an existing key replaces the earlier value. So a
        // repeated query name keeps only its last value, and request params or oauth_* values
        // override query pairs of the same name.
        TreeMap params = new TreeMap();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                // Worked cases: "a=b" gives two parts and maps a to b. "flag" and "a=" each give
                // one part and map to "". "a=b=c" gives three parts and maps a to "". An empty
                // pair from "&&" gives [""] and is skipped. "=b" gives ["", "b"] and maps "" to b.
                String[] parts = pair.split("=");
                if (parts.length == 2) {
                    params.put(App.percentDecode(parts[0]), App.percentDecode(parts[1]));
                } else if (!TextUtils.isEmpty(parts[0])) {
                    params.put(App.percentDecode(parts[0]), "");
                }
            }
        }
        Map requestParams = oAuthRequest.params;
        if (requestParams != null) {
            // putAll runs after the query pairs, so on a shared key these values win.
            params.putAll(requestParams);
        }
        // oauth_callback goes into the signature only when non-null, and it is passed to the
        // header builder below either way.
        String callbackUrl = oAuthRequest.callbackUrl;
        if (callbackUrl != null) {
            params.put("oauth_callback", callbackUrl);
        }
        TwitterAuthConfig config = oAuthRequest.config;
        params.put("oauth_consumer_key", config.consumerKey);
        params.put("oauth_nonce", nonce);
        params.put("oauth_signature_method", "HMAC-SHA1");
        params.put("oauth_timestamp", timestamp);
        TwitterAuthToken token = oAuthRequest.token;
        // When there is no token or no token string, both the signature and the header are built
        // without oauth_token.
        if (token != null) {
            String tokenValue = token.token;
            if (tokenValue != null) {
                params.put("oauth_token", tokenValue);
            }
        }
        params.put("oauth_version", "1.0");
        // The base URL keeps scheme, host and path only. Port, query and fragment are dropped, so
        // the query values reach the signature solely through params.
        String baseUrl = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
        // Signature base string: METHOD&url&sorted parameters
        StringBuilder baseString = new StringBuilder();
        baseString.append(oAuthRequest.method.toUpperCase(Locale.ENGLISH));
        baseString.append('&');
        baseString.append(App.percentEncode(baseUrl));
        baseString.append('&');
        StringBuilder paramString = new StringBuilder();
        int paramCount = params.size();
        int appended = 0;
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            String key = (String) entry.getKey();
            // Each key and value is percent-encoded twice. The first pass encodes the parameter
            // itself; the second encodes the whole parameter string as one base-string component.
            // In the same way '=' and '&' are written already encoded, as %3D and %26.
            paramString.append(App.percentEncode(App.percentEncode(key)));
            paramString.append("%3D");
            paramString.append(App.percentEncode(App.percentEncode((String) entry.getValue())));
            appended++;
            // Separators go only between entries. With three parameters, two %26 are written and
            // none trails.
            if (appended < paramCount) {
                paramString.append("%26");
            }
        }
        baseString.append(paramString.toString());
        String signatureBase = baseString.toString();
        // If either exception is thrown, the signature stays "" and the request is still sent with
        // that empty oauth_signature.
        String signature = "";
        try {
            String secret = oAuthRequest.getSecret();
            byte[] bytes = signatureBase.getBytes(StandardCharsets.UTF_8);
            byte[] keyBytes = secret.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "HmacSHA1");
            Mac instance = Mac.getInstance("HmacSHA1");
            instance.init(secretKeySpec);
            byte[] digest = instance.doFinal(bytes);
            // HMAC-SHA1 yields a 20-byte digest. The range 0 to length covers all of it, so
            // copyOfRange returns the full digest, which is then Base64-encoded.
            int length = digest.length;
            l1_2.e(digest.length, 0, length);
            Preconditions.check(0 + length, digest.length);
            byte[] copyOfRange = Arrays.copyOfRange(digest, 0, 0 + length);
            signature = new Base64Encoder(copyOfRange).encode();
        } catch (InvalidKeyException e) {
            TwitterLogger.get().log("Twitter", "Failed to calculate signature", e);
        } catch (NoSuchAlgorithmException e) {
            TwitterLogger.get().log("Twitter", "Failed to calculate signature", e);
        }
        StringBuilder header = new StringBuilder("OAuth");
        // The header lists parameters in the same alphabetical order as the base string, with
        // oauth_signature added in its sorted place.
        OAuthRequest.appendParam(header, "oauth_callback", callbackUrl);
        OAuthRequest.appendParam(header, "oauth_consumer_key", config.consumerKey);
        OAuthRequest.appendParam(header, "oauth_nonce", nonce);
        OAuthRequest.appendParam(header, "oauth_signature", signature);
        OAuthRequest.appendParam(header, "oauth_signature_method", "HMAC-SHA1");
        OAuthRequest.appendParam(header, "oauth_timestamp", timestamp);
        OAuthRequest.appendParam(header, "oauth_token", token == null ? null : token.token);
        OAuthRequest.appendParam(header, "oauth_version", "1.0");
        String headerValue = header.toString();
        // Drop the trailing separator
        signedBuilder.addHeader("Authorization", headerValue.substring(0, headerValue.length() - 1));
        // signedBuilder comes from encodedRequest, so the request sent carries the re-encoded URL
        // that was signed.
        return chain.proceed(signedBuilder.build());
    }
}
