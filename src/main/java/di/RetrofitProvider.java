/*
 * Builds a Retrofit instance on each get() call around the injected OkHttpClient, using RxJava
 * call adapting and JsonConverterFactory. Its default base URL differs from the one in
 * ApiRetrofitProvider.
 */
package di;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import converter.JsonConverterFactory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RetrofitProvider implements Provider {

    public final NetworkModule module;
    public final Provider httpClient;

    @Override
    public final Object get() {
        OkHttpClient client = (OkHttpClient) this.httpClient.get();
        this.module.getClass();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("plotek.server", "https://firebasedynamiclinks.googleapis.com/v1/"))
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new JsonConverterFactory())
                .build();
        Intrinsics.checkNotNull(retrofit);
        return retrofit;
    }

    public RetrofitProvider(NetworkModule module, Provider client) {
        this.module = module;
        this.httpClient = client;
    }
}
