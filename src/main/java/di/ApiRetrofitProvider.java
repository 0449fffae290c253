/*
 * Builds a Retrofit instance on each get() call around the injected OkHttpClient, with RxJava call
 * adapting and JSON conversion through JsonConverterFactory.
 */
package di;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import converter.JsonConverterFactory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class ApiRetrofitProvider implements Provider {

    public final NetworkModule module;
    public final Provider httpClient;

    @Override
    public final Object get() {
        OkHttpClient client = (OkHttpClient) this.httpClient.get();
        this.module.getClass();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("plotek.server", "http://api.example/"))
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new JsonConverterFactory())
                .build();
        Intrinsics.checkNotNull(retrofit);
        return retrofit;
    }

    public ApiRetrofitProvider(NetworkModule module, Provider client) {
        this.module = module;
        this.httpClient = client;
    }
}
