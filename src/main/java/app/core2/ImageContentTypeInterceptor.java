package app.core2;

import app.chain.InterceptorChain;
import app.http.Interceptor;
import app.http.Request;
import app.http.Response;

/**
 * Sets image/png on every request through this client, whatever body it carries.
 */
public final class ImageContentTypeInterceptor implements Interceptor {
    @Override
    public final Response intercept(InterceptorChain chain) {
        Request.Builder builder = new Request.Builder(chain.request);
        builder.addHeader("Content-Type", "image/png");
        return chain.proceed(builder.build());
    }
}
