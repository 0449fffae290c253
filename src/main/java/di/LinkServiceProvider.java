/*
 * Creates a ShortLinkApi implementation from the injected Retrofit on each get() call. Its
 * requests then resolve against that Retrofit's base URL and go through its client.
 */
package di;

import app.remote.ShortLinkApi;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LinkServiceProvider implements Provider {

    public final NetworkModule module;
    public final Provider retrofit;

    @Override
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofit.get();
        this.module.getClass();
        Object create = retrofit.create(ShortLinkApi.class);
        Intrinsics.checkNotNull(create);
        return (ShortLinkApi) create;
    }

    public LinkServiceProvider(NetworkModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofit = retrofitProvider;
    }
}
