/*
 * Provides one of two shared objects depending on kind. Kind 0 gives an OkHttp client with a
 * 30-second connect timeout, the PNG content-type interceptor and full body logging. Any other
 * kind gives a default Gson instance. A new instance is built on each get().
 */
package app.core2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import com.google.gson.GsonBuilder;
import javax.inject.Provider;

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
                builder.connectTimeout(30, TimeUnit.SECONDS);
                ImageContentTypeInterceptor imageContentTypeInterceptor = new ImageContentTypeInterceptor();
                builder.addInterceptor(imageContentTypeInterceptor);
                // Application interceptors run in the order they are added, so the logger runs
                // after the PNG header is set and logs it with the full headers and body.
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(httpLoggingInterceptor);
                return builder.build();
            default:
                return new GsonBuilder().create();
        }
    }
}
