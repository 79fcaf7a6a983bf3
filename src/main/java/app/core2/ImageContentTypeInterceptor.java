/*
 * Adds a "Content-Type: image/png" header to each request passing through this interceptor,
 * leaving the rest of the request unchanged.
 */
package app.core2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ImageContentTypeInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Content-Type", "image/png");
        return chain.proceed(builder.build());
    }
}
