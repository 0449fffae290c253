/*
 * Retrofit endpoint that POSTs a short-link request body with the API key as a query parameter and
 * emits the ShortLinkResponse through an Observable.
 */
package app.remote;

import pl.evdedex.plotek.model.dynamiclinks.ShortLinkBody;
import pl.evdedex.plotek.model.dynamiclinks.ShortLinkResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ShortLinkApi {
    @POST("shortLinks")
    Observable<ShortLinkResponse> getShortLink(
            @Query("key") String key,
            @Body ShortLinkBody body
    );
}
