/*
 * Serves four injectable bindings from one class, chosen by `kind`. Kind 0 gets a fused location
 * client for a Context, kind 1 wraps Firebase analytics in a `FirebaseLogger`, and kind 2 asks
 * Retrofit for a `FileUploadApi`. Any other kind, including 3 from `create` and 4 from the
 * no-argument constructor, builds an `EmbedAlertViewModel`. In kinds 0–2, `module` holds a module
 * object and `provider` an upstream Provider. In the default branch both fields are Providers.
 */
package app.location;

import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;

import android.content.Context;

import app.fragment.FragmentHolder;
import app.core2.ApplicationHolder;
import app.di.AppModule;
import app.logging.FirebaseLogger;
import app.resources.ResourcesProvider;

import com.google.android.gms.location.LocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import network.FileUploadApi;

import retrofit2.Retrofit;

public final class ServiceFactory implements javax.inject.Provider {
    // selects which binding this instance serves
    public final int kind;
    /**
     * In kinds 0–2 this is a module instance whose only use is a null check via `getClass()`. In
     * the default branch it must be a Provider of `ResourcesProvider`.
     */
    public Object module;
    public Object provider;

    /**
     * Both fields stay null, so `get()` throws NullPointerException on `provider.get()` unless the
     * public fields are set first.
     */
    public ServiceFactory() {
        this.kind = 4;
    }

    public ServiceFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.module = obj;
        this.provider = obj2;
    }

    /**
     * Same fields as the other constructor but swapped: the first object goes to `provider`, the
     * second to `module`.
     */
    public ServiceFactory(Object obj, Object obj2, int i) {
        this.kind = i;
        this.provider = obj;
        this.module = obj2;
    }

    /**
     * Kind 3 lands in the default branch: the first provider must supply a `FragmentHolder`, the
     * second a `ResourcesProvider`.
     */
    public static ServiceFactory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new ServiceFactory(provider, provider2, 3);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                AppModule appModule = (AppModule) this.module;
                Context context = (Context) ((javax.inject.Provider) this.provider).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return LocationServices.getFusedLocationProviderClient(context);
            }
            case 1: {
                ApplicationHolder applicationHolder = (ApplicationHolder) this.module;
                FirebaseAnalytics analytics = (FirebaseAnalytics) ((javax.inject.Provider) this.provider).get();
                applicationHolder.getClass();
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                FirebaseLogger firebaseLogger = new FirebaseLogger(analytics);
                return firebaseLogger;
            }
            case 2: {
                AppModule appModule = (AppModule) this.module;
                Retrofit retrofit = (Retrofit) ((javax.inject.Provider) this.provider).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit generates the interface implementation; the next check turns a null
                // result into a NullPointerException.
                Object service = retrofit.create(FileUploadApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(UploadImageService::class.java)");
                return (FileUploadApi) service;
            }
            default: {
                // `provider` is read before `module` here, the reverse of how their roles are
                // named in the other branches.
                FragmentHolder embedAlertHandler = (FragmentHolder) ((javax.inject.Provider) this.provider).get();
                ResourcesProvider resourcesProvider = (ResourcesProvider) ((javax.inject.Provider) this.module).get();
                Intrinsics.checkNotNullParameter(embedAlertHandler, "embedAlertHandler");
                Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
                return new EmbedAlertViewModel(embedAlertHandler, resourcesProvider);
            }
        }
    }
}
