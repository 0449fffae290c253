package app.remote;

import app.io.HttpRequest;
import app.io.HttpResponse;
import app.io.RequestBuilder;
import app.io.RequestInterceptor;

import http.InterceptorChain;

public final class HeaderInterceptor implements RequestInterceptor {
    public final UserAgentProvider userAgentProvider;

    public HeaderInterceptor(UserAgentProvider userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    /**
     * Adds a JSON content type and the current user agent to every request. userAgentProvider is
     * asked again on each call.
     */
    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        HttpResponse proceed;

        HttpRequest request =
                chain.request;
        RequestBuilder builder =
                new RequestBuilder(request);

        builder.header("Content-Type", "application/json");
        builder.header("User-Agent", userAgentProvider.get());

        // Method and body are copied from the original request, so only the headers differ.
        builder.method(request.method, request.body);
        HttpRequest webPropertyRequest =
                builder.build();
        proceed =
                chain.proceed(webPropertyRequest);

        return proceed;
    }
}
