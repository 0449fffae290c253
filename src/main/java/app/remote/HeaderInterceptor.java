/*
 * OkHttp interceptor that rebuilds each outgoing request with a JSON Content-Type and a User-Agent
 * taken from UserAgentProvider, then passes it down the chain.
 */
package app.remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final UserAgentProvider userAgentProvider;

    public HeaderInterceptor(UserAgentProvider userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed;

        Request request =
                chain.request();
        Request.Builder builder =
                request.newBuilder();

        // header() replaces any existing value of the same name, so these two override headers set
        // before this interceptor.
        builder.header("Content-Type", "application/json");
        // The provider is asked again on every request, so a changed user agent applies from the
        // next call.
        builder.header("User-Agent", userAgentProvider.get());

        builder.method(request.method(), request.body());
        Request webPropertyRequest =
                builder.build();
        proceed =
                chain.proceed(webPropertyRequest);

        return proceed;
    }
}
