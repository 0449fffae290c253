/*
 * Passes every request through unchanged and rewrites any 403 response into a 401 "Unauthorized".
 * All other responses are returned as they came.
 */
package app.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import okhttp3.Interceptor.Chain;

public final class UnauthorizedInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        if (proceed.code() == 403) {
            // newBuilder copies the whole response, so only code and message change; headers and
            // body are kept.
            Response.Builder responseBuilder = proceed.newBuilder();
            responseBuilder.code(401);
            responseBuilder.message("Unauthorized");
            proceed = responseBuilder.build();
        }
        return proceed;
    }
}
