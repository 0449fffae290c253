// Stands in for the Twitter Kit's Session (obfuscated name used by the code): a stored session.
package pl.evdedex.twitter_sdk.sdk;

public class g0_2 {
}
