package di;

import app.io.HttpClient;
import checks.NullChecks;
import converter.JsonConverterFactory;
import inject.Provider;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RetrofitProvider implements Provider {

    public final NetworkModule module;
    public final Provider httpClient;

    @Override
    public final Object get() {
        HttpClient client = (HttpClient) this.httpClient.get();
        this.module.getClass();
        // Retrofit rooted at the Firebase Dynamic Links v1 endpoint. Retrofit rejects a base URL
        // without a trailing slash, and relative paths resolve against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://firebasedynamiclinks.googleapis.com/v1/")
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new JsonConverterFactory())
                .build();
        NullChecks.requireNonNull(retrofit);
        return retrofit;
    }

    public RetrofitProvider(NetworkModule module, Provider client) {
        this.module = module;
        this.httpClient = client;
    }
}
