// Stands in for the Twitter Kit's TwitterSession (obfuscated name used by the code): a signed-in
// user's session.
package pl.evdedex.twitter_sdk.sdk;

public class d1_2 extends g0_2 {
}
