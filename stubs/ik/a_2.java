// Stands in for the Twitter API's AccountService (obfuscated name used by the code).
package ik;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface a_2 {
    @GET("/1.1/account/verify_credentials.json")
    Call<Object> verifyCredentials(@Query("include_entities") Boolean includeEntities,
            @Query("skip_status") Boolean skipStatus, @Query("include_email") Boolean includeEmail);
}
