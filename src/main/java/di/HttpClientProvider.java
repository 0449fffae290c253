/*
 * Builds an OkHttpClient on each get() call with two application interceptors: the injected
 * HeaderInterceptor, followed by an HttpLoggingInterceptor set to log nothing.
 */
package di;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.remote.HeaderInterceptor;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class HttpClientProvider implements Provider {

    public final NetworkModule module;
    public final Provider cacheConfig;

    @Override
    public final Object get() {
        NetworkModule networkModule = this.module;
        HeaderInterceptor cacheConfig2 = (HeaderInterceptor) this.cacheConfig.get();
        networkModule.getClass();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps requests and responses out of the log. Raising it enables traffic
        // logging for every call made through this client.
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNullParameter(logLevel, "level");
        loggingInterceptor.setLevel(logLevel);
        OkHttpClient apply = null;
        try {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            // Added first, so it handles each request before the logging interceptor does.
            httpClientBuilder.addInterceptor(cacheConfig2);
            httpClientBuilder.addInterceptor(loggingInterceptor);
            apply = httpClientBuilder.build();
        } catch (Exception e) {
            // If building fails, the exception is logged and apply stays null. checkNotNull below
            // then throws a NullPointerException instead of returning a client.
            Log.d("NetModule", "Unable to set http cache", e);
        }
        Intrinsics.checkNotNull(apply);
        return apply;
    }

    public HttpClientProvider(NetworkModule module2, Provider headerInterceptorProvider) {
        this.module = module2;
        this.cacheConfig = headerInterceptorProvider;
    }
}
