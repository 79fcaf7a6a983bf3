package app.core2;

import java.util.concurrent.TimeUnit;

import app.http.OkHttpClient;
import app.logging.HttpLoggingInterceptor;
import app.module.Preconditions;
import app.provider.Provider;

/**
 * Kind 0 builds an HTTP client with the image content-type interceptor added before a logging
 * interceptor. Every other kind takes the default branch.
 */
public final class ProviderFactory implements Provider {
    public final int kind;
    public final Preconditions owner;

    public ProviderFactory(Preconditions preconditions, int kind) {
        this.kind = kind;
        this.owner = preconditions;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.timeUnit(TimeUnit.SECONDS);
                ImageContentTypeInterceptor imageContentTypeInterceptor = new ImageContentTypeInterceptor();
                builder.interceptors.add(imageContentTypeInterceptor);
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(0);
                httpLoggingInterceptor.level = 4;
                builder.interceptors.add(httpLoggingInterceptor);
                return new OkHttpClient(builder);
            default:
                return new com.google.gson.d_2().a();
        }
    }
}
