package app.location;

import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;

import android.app.AlertDialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import app.alert.FragmentHolder;
import app.core2.ApplicationHolder;
import app.databinding.ScriptScope;
import app.di.ApiHolder;
import app.di.AppModule;
import app.logging.FirebaseLogger;
import app.resources.ResourcesProvider;
import app.script.Measurer;
import app.script.ScopeFactory;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import m6.r_2;
import m6.z0_2;

import network.UploadImageService;

import retrofit2.Retrofit;

import u7.g_2;
import u7.h;

/**
 * One factory type serving several bindings. The kind value picks the branch in get(), and module
 * and provider hold different types per kind, so a wrong kind/field pairing fails at the casts
 * with ClassCastException.
 */
public final class ServiceFactory implements cc.a_2, u7.a_2, u7.c_2, ScopeFactory {
    // selects which binding this instance serves
    public final int kind;
    public Object module;
    public Object provider;

    public ServiceFactory() {
        this.kind = 4;
    }

    public ServiceFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.module = obj;
        this.provider = obj2;
    }

    /**
     * This overload stores its first argument in provider and its second in module, the reverse of
     * the constructor above. Swapping them mixes up the two dependencies.
     */
    public ServiceFactory(Object obj, Object obj2, int i) {
        this.kind = i;
        this.provider = obj;
        this.module = obj2;
    }

    /**
     * Kind 3 reaches the default branch of get(), which reads provider for the FragmentHolder and
     * module for the ResourcesProvider.
     */
    public static ServiceFactory create(cc.a_2 provider, cc.a_2 provider2) {
        return new ServiceFactory(provider, provider2, 3);
    }

    @Override
    public final ScriptScope addOption(Measurer m) {
        ScriptScope parentScope = (ScriptScope) this.module;
        ScriptScope scope = parentScope.child();
        scope.setLocal((String) this.provider, m);
        ((Map) scope.constants).put((String) this.provider, Boolean.TRUE);
        return scope;
    }

    @Override
    public final void d(g_2 task) {
        ((r_2) this.provider).b.remove((h) this.module);
    }

    @Override
    public final Object e(g_2 task) {
        j6.c_2 client = (j6.c_2) this.module;
        Bundle context = (Bundle) this.provider;
        // Throws NullPointerException here if module is null, before the task is inspected.
        client.getClass();
        if (task.m()) {
            BaseBundle result = (Bundle) task.i();
            if (result != null && result.containsKey("google.messenger")) {
                // The Runnable::run executor runs the continuation on whichever thread completes
                // the task.
                task = client.a(context).n(Runnable::run, ApiHolder.continuation);
                return task;
            }

            return task;
        }
        return task;
    }

    @Override
    public final Object get() {
        // Any kind other than 0, 1 or 2, such as 3 from create(), builds the embed alert view
        // model.
        switch (this.kind) {
            case 0: {
                AppModule appModule = (AppModule) this.module;
                Context context = (Context) ((cc.a_2) this.provider).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // reads the location API field before the client is built
                com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.c_2.c_3> api = m7.c_2.a;
                return new m7.a_2(context);
            }
            case 1: {
                ApplicationHolder applicationHolder = (ApplicationHolder) this.module;
                FirebaseAnalytics analytics = (FirebaseAnalytics) ((cc.a_2) this.provider).get();
                applicationHolder.getClass();
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                FirebaseLogger firebaseLogger = new FirebaseLogger(analytics);
                return firebaseLogger;
            }
            case 2: {
                AppModule appModule = (AppModule) this.module;
                Retrofit retrofit = (Retrofit) ((cc.a_2) this.provider).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object service = retrofit.create(UploadImageService.class);
                Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(UploadImageService::class.java)");
                return (UploadImageService) service;
            }
            default: {
                FragmentHolder embedAlertHandler = (FragmentHolder) ((cc.a_2) this.provider).get();
                ResourcesProvider resourcesProvider = (ResourcesProvider) ((cc.a_2) this.module).get();
                Intrinsics.checkNotNullParameter(embedAlertHandler, "embedAlertHandler");
                Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
                return new EmbedAlertViewModel(embedAlertHandler, resourcesProvider);
            }
        }
    }

    public ServiceFactory(z0_2 _this, AlertDialog alertDialog) {
        this.kind = 7;
        this.provider = _this;
        this.module = alertDialog;
    }
}
