package di;

import android.util.Log;

import app.io.HttpClient;
import app.io.HttpClientBuilder;
import app.remote.HeaderInterceptor;
import checks.NullChecks;
import inject.Provider;
import interceptor.LogLevel;
import interceptor.LoggingInterceptor;

public final class HttpClientProvider implements Provider {

    public final NetworkModule module;
    public final Provider cacheConfig;

    /**
     * Builds a new client on every call, with the injected HeaderInterceptor and a logging
     * interceptor set to LogLevel.NONE.
     */
    @Override
    public final Object get() {
        NetworkModule networkModule = this.module;
        HeaderInterceptor cacheConfig2 = (HeaderInterceptor) this.cacheConfig.get();
        networkModule.getClass();
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        LogLevel logLevel = LogLevel.NONE;
        NullChecks.requireNonNull(logLevel, "level");
        loggingInterceptor.level = logLevel;
        HttpClient apply = null;
        try {
            HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
            httpClientBuilder.addInterceptor(cacheConfig2);
            httpClientBuilder.addInterceptor(loggingInterceptor);
            apply = new HttpClient(httpClientBuilder);
        } catch (Exception e) {
            Log.d("NetModule", "Unable to set http cache", e);
        }
        NullChecks.requireNonNull(apply);
        return apply;
    }

    public HttpClientProvider(NetworkModule module2, Provider headerInterceptorProvider) {
        this.module = module2;
        this.cacheConfig = headerInterceptorProvider;
    }
}
