/*
 * Turns the injected Retrofit into an ApiService implementation through retrofit.create.
 * ApiService calls therefore use the base URL, client and converters of whichever Retrofit this
 * provider receives.
 */
package di;

import app.remote.ApiService;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Provider {

    public final NetworkModule module;
    public final Provider retrofit;

    @Override
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofit.get();
        this.module.getClass();
        Object create = retrofit.create(ApiService.class);
        Intrinsics.checkNotNull(create);
        return (ApiService) create;
    }

    public ApiServiceProvider(NetworkModule module2, Provider retrofitProvider) {
        this.module = module2;
        this.retrofit = retrofitProvider;
    }
}
