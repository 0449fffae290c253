package pl.evdedex.twitter_sdk.sdk.internal.oauth;

/**
 * Marks the start of signing a request; the signing itself is done by OAuthRequest.
 */
public final class OAuthHelper {
}
