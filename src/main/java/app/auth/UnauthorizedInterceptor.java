package app.auth;

import http.Interceptor;
import http.Response;
import http.ResponseBuilder;

import pipeline.Chain;

/**
 * Rewrites every 403 response as 401 Unauthorized. Other codes pass through unchanged.
 */
public final class UnauthorizedInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        Response proceed = chain.proceed(chain.request);
        if (proceed.code == 403) {
            ResponseBuilder responseBuilder = new ResponseBuilder(proceed);
            responseBuilder.code = 401;
            responseBuilder.message = "Unauthorized";
            proceed = responseBuilder.build();
        }
        return proceed;
    }
}
