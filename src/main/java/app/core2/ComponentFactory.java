package app.core2;

import ai.rida.driver.R;
import ai.rida.driver.data.remote.AppRemote;

import android.content.Context;
import android.graphics.Typeface;

import app.cache.AppCache;
import app.cache.DefaultResources;
import app.cache.ToolbarHolder;
import app.di.viewmodel.JobStatusToggleBinder;
import app.factory.Factory;
import app.inject.StatusToggleHolder;
import app.provider.Provider;
import app.resources.ResourcesProvider;
import app.viewmodel.providers.ToggleHolder;

import com.skydoves.balloon.Balloon;

import network.ApiService;
import network.FileUploadApi;

/**
 * The three Object fields are reused per kind. Kind 0 reads two providers for the remote; kinds
 * 1–3 build a tooltip. Any other kind builds an AppCache, expecting resourcesProvider to give a
 * Context, contextProvider a String and holder an Integer.
 */
public final class ComponentFactory implements Provider, Factory {
    public final Object contextProvider;
    public final Object holder;
    public final int kind;
    public final Object resourcesProvider;

    public ComponentFactory(int kind, Object holder, Object resourcesProvider, Object contextProvider) {
        this.kind = kind;
        this.holder = holder;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Kind 1 expects a ToggleHolder, kind 2 a StatusToggleHolder, and every other kind a
     * JobStatusToggleBinder. All three show the same online text at size 14; only kind 1 sets a
     * custom typeface.
     */
    public final Balloon buildTooltip() {
        switch (this.kind) {
            case 1: {
                ToggleHolder toggleHolder = (ToggleHolder) this.holder;
                ResourcesProvider resourcesProvider = (ResourcesProvider) ((Provider) this.resourcesProvider).get();
                Context context = (Context) ((Provider) this.contextProvider).get();
                Balloon.Builder builder = new Balloon.Builder(context);
                builder.j();
                builder.f();
                builder.h(resourcesProvider.getString(R.string.txt_tooltip_online));
                builder.i();
                builder.u = 14.0f;
                // The font is loaded from assets on every call; if the asset is missing,
                // Typeface.createFromAsset throws.
                Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "font/poppins_regular.ttf");
                builder.v = createFromAsset;
                builder.m = 2;
                builder.b();
                builder.l = 0.5f;
                builder.g();
                builder.e();
                builder.c();
                builder.d();
                builder.H = toggleHolder.screen;
                return builder.a();
            }
            case 2: {
                StatusToggleHolder statusToggleHolder = (StatusToggleHolder) this.holder;
                ResourcesProvider resourcesProvider2 = (ResourcesProvider) ((Provider) this.resourcesProvider).get();
                Context context2 = (Context) ((Provider) this.contextProvider).get();
                Balloon.Builder builder2 = new Balloon.Builder(context2);
                builder2.j();
                builder2.f();
                builder2.h(resourcesProvider2.getString(R.string.txt_tooltip_online));
                builder2.i();
                builder2.u = 14.0f;
                builder2.m = 2;
                builder2.b();
                builder2.l = 0.5f;
                builder2.g();
                builder2.e();
                builder2.c();
                builder2.d();
                builder2.H = statusToggleHolder.screen;
                return builder2.a();
            }
            default: {
                JobStatusToggleBinder jobStatusToggleBinder = (JobStatusToggleBinder) this.holder;
                ResourcesProvider resourcesProvider3 = (ResourcesProvider) ((Provider) this.resourcesProvider).get();
                Context context3 = (Context) ((Provider) this.contextProvider).get();
                Balloon.Builder builder3 = new Balloon.Builder(context3);
                builder3.j();
                builder3.f();
                builder3.h(resourcesProvider3.getString(R.string.txt_tooltip_online));
                builder3.i();
                builder3.u = 14.0f;
                builder3.m = 2;
                builder3.b();
                builder3.l = 0.5f;
                builder3.g();
                builder3.e();
                builder3.c();
                builder3.d();
                builder3.H = jobStatusToggleBinder.screen;
                return builder3.a();
            }
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ApiService apiService = (ApiService) ((Provider) this.resourcesProvider).get();
                FileUploadApi fileUploadApi = (FileUploadApi) ((Provider) this.contextProvider).get();
                return new AppRemote(apiService, fileUploadApi);
            }
            case 1:
                return buildTooltip();
            case 2:
                return buildTooltip();
            case 3:
                return buildTooltip();
            default: {
                Context context = (Context) ((Provider) this.resourcesProvider).get();
                String str = (String) ((Provider) this.contextProvider).get();
                // Unboxing throws NullPointerException if the holder provider returns null.
                int intValue = (Integer) ((Provider) this.holder).get();
                return new AppCache(intValue, context, str);
            }
        }
    }

    /**
     * Fixes kind to 5, so get() takes the AppCache branch with these three objects.
     */
    public ComponentFactory(Provider provider) {
        DefaultResources resources = DefaultResources.Companion.INSTANCE;
        ToolbarHolder toolbarHolder = ToolbarHolder.Companion.INSTANCE;
        this.kind = 5;
        this.resourcesProvider = provider;
        this.contextProvider = resources;
        this.holder = toolbarHolder;
    }
}
