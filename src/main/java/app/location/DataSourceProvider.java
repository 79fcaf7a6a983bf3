/*
 * Builds one of two objects for dependency injection, chosen by `kind`. Kind 0 builds a
 * `GpsManagerImpl` from a location client, driver session, remote repository, logger and context.
 * Any other kind builds a `JobRemoteDataSourceImpl` from an `AppRemote`, driver session, session
 * store, logger and resources provider. The five provider fields are reused for different types in
 * each branch, so their names only fit kind 0. Every `get()` reads all providers again and
 * constructs a new instance; nothing is cached here.
 */
package app.location;

import ai.rida.driver.data.remote.AppRemote;

import android.content.Context;

import app.callbacks2.JobRemoteDataSourceImpl;
import app.callbacks2.RemoteRepository;
import app.di.AppModule;
import app.logging.Logger;
import app.resources.ResourcesProvider;
import app.session.DriverSession;
import com.google.android.gms.location.FusedLocationProviderClient;

import kotlin.jvm.internal.Intrinsics;

import session.SessionStore;

public final class DataSourceProvider implements javax.inject.Provider {
    /**
     * 0 selects the GPS manager branch; every other value falls into the job data source branch.
     */
    public final int kind;
    /**
     * Cast to `AppModule` in both branches. Only `getClass()` is called on it, which throws
     * NullPointerException when it is null.
     */
    public final Object module;
    /**
     * Gives a `Context` for kind 0 but a `ResourcesProvider` otherwise; wiring the wrong type
     * fails with ClassCastException in `get()`.
     */
    public final javax.inject.Provider contextProvider;
    /**
     * Gives a `RemoteRepository` for kind 0 and a `SessionStore` for other kinds.
     */
    public final javax.inject.Provider appDataRepositoryProvider;
    /**
     * Gives a `FusedLocationProviderClient` for kind 0 but an `AppRemote` for other kinds.
     */
    public final javax.inject.Provider locationClientProvider;
    public final javax.inject.Provider logKitManagerProvider;
    public final javax.inject.Provider sharedPreferencesProvider;

    /**
     * Parameter order differs from field order, with `kind` last; callers must pass providers in
     * this order, not in declaration order.
     */
    public DataSourceProvider(Object module, javax.inject.Provider locationClientProvider, javax.inject.Provider sharedPreferencesProvider, javax.inject.Provider appDataRepositoryProvider, javax.inject.Provider logKitManagerProvider, javax.inject.Provider contextProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.locationClientProvider = locationClientProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.appDataRepositoryProvider = appDataRepositoryProvider;
        this.logKitManagerProvider = logKitManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                AppModule appModule = (AppModule) this.module;
                // All five providers are resolved before any null check, so each upstream `get()`
                // runs even when an earlier value turns out null.
                FusedLocationProviderClient fusedLocationProviderClient = (FusedLocationProviderClient) this.locationClientProvider.get();
                DriverSession sharedPreferenceStorage = (DriverSession) this.sharedPreferencesProvider.get();
                RemoteRepository appDataRepository = (RemoteRepository) this.appDataRepositoryProvider.get();
                Logger logKitManager = (Logger) this.logKitManagerProvider.get();
                Context context = (Context) this.contextProvider.get();
                appModule.getClass();
                // Each check throws NullPointerException naming the parameter, so a null
                // dependency fails here, not inside the manager.
                Intrinsics.checkNotNullParameter(fusedLocationProviderClient, "fusedLocationProviderClient");
                Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
                Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
                Intrinsics.checkNotNullParameter(logKitManager, "logKitManager");
                Intrinsics.checkNotNullParameter(context, "context");
                GpsManagerImpl gpsManagerImpl = new GpsManagerImpl(fusedLocationProviderClient, sharedPreferenceStorage, appDataRepository, logKitManager, context);
                return gpsManagerImpl;
            }
            default: {
                AppModule jobRemoteDataSourceImplModule = (AppModule) this.module;
                AppRemote remoteDataSource = (AppRemote) this.locationClientProvider.get();
                DriverSession sharedPreferenceStorage = (DriverSession) this.sharedPreferencesProvider.get();
                SessionStore userManager = (SessionStore) this.appDataRepositoryProvider.get();
                Logger logKitManager = (Logger) this.logKitManagerProvider.get();
                ResourcesProvider resourcesProvider = (ResourcesProvider) this.contextProvider.get();
                jobRemoteDataSourceImplModule.getClass();
                Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
                Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
                Intrinsics.checkNotNullParameter(userManager, "userManager");
                Intrinsics.checkNotNullParameter(logKitManager, "logKitManager");
                Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
                // The arguments go to the constructor in a different order from the fetch order:
                // logger, resources, user manager, session, then remote source.
                JobRemoteDataSourceImpl jobRemoteDataSourceImpl = new JobRemoteDataSourceImpl(logKitManager, resourcesProvider, userManager, sharedPreferenceStorage, remoteDataSource);
                return jobRemoteDataSourceImpl;
            }
        }
    }
}
