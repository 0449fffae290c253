// Stands in for the Twitter Kit's TwitterApiClient (obfuscated name used by the code): a(service)
// builds the Retrofit service for the Twitter API of a user session.
package pl.evdedex.twitter_sdk.sdk;

import retrofit2.Retrofit;

public class w0_2 {
    public final Retrofit retrofit;

    public w0_2(d1_2 session) {
        retrofit = new Retrofit.Builder().baseUrl(TwitterCore.defaultConfig.apiBaseUrl).build();
    }

    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }
}
