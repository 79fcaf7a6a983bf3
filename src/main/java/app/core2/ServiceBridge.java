package app.core2;

import ai.rida.driver.ui.screen.changepassword.ChangePasswordActivity;
import ai.rida.driver.ui.screen.codescanner.CodeScannerActivity;
import ai.rida.driver.ui.screen.earningdetails.EarningDetailsActivity;
import ai.rida.driver.ui.screen.login.LoginActivity;
import ai.rida.driver.ui.screen.workaddress.WorkAddressActivity;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.UserManager;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.FirebaseAnalyticsProvider;
/* Left out: Firebase Crashlytics' breadcrumbs, settings and core, the phenotype override reader and datatransport's scheduler config (Firebase internals that no served package exposes).
import app.breadcrumb.BreadcrumbReceiver;
import app.breadcrumb.BreadcrumbSink;
import app.breadcrumb.BreadcrumbSource;
import app.clock.Clock;
import app.common.Checks;
import app.config.CoreConfig;
import app.crashlytics.CoreComponent;
import app.crashlytics.CoreController;
import app.crashlytics.CoreLogger;
import app.crashlytics.CrashlyticsCore;
*/
import app.earnings2.EarningDetailsScreenHolder;
/*
import app.factory.Factory;
*/
import app.fragment.FragmentHolder;
/*
import app.graph.GraphMap;
import app.info.AppInfo;
import app.measurement.AnalyticsTaskQueue;
import app.measurement.HermeticOverrides;
import app.measurement.HermeticOverridesCache;
import app.measurement.OverrideAbsent;
import app.measurement.OverrideOptional;
import app.measurement.OverridePresent;
import app.measurement.OverrideReader;
import app.measurement.PhenotypeFlags;
import app.measurement.TaskRunnable;
import app.measurement.UserManagerHolder;
*/
import dagger.internal.Preconditions;
import app.earnings.EarningsScreen;
import app.earnings.EarningsScreenHolder;
import app.support.SupportScreen;
import app.support.SupportScreenHolder;
/*
import app.priority.Priority;
*/
import javax.inject.Provider;
/*
import app.scheduler.DefaultSchedulerConfig;
import app.scheduler.JobConfig;
import app.scheduler.SchedulerConfig;
*/
import lifecycle.LifecycleListener;
/*
import app.settings.AppSettings;
import app.settings.DefaultSettingsTransform;
import app.settings.SettingsTransform;
import app.settings.V3SettingsTransform;
*/
import app.ui.binding.ChangePasswordHolder;
import app.viewmodel.providers.ToggleHolder;
import app.viewmodel.providers.HomeFragment;
import app.workaddress.WorkAddressScreenHolder;
import codescanner.di.CodeScannerModule;
import di.LoginHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several unrelated roles share this class and are picked by kind. The meaning of target depends
 * on kind, so each constructor call must pass the object its kind expects; a mismatched pair only
 * fails, with ClassCastException, when the method that casts target runs.
 */
public class ServiceBridge implements Provider {
    public final int kind;
    public Object target;

    /**
     * target stays null here; for breadcrumb forwarding it is filled in later by
     * registerBreadcrumbReceiver.
     */
    public ServiceBridge(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Produces {"name": str, "parameters": {...}} with one entry per bundle key, so an empty
     * bundle gives "parameters":{}. JSONObject.put rejects NaN or infinite doubles with
     * JSONException.
     */
    public static String eventToJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * The result is computed at most once per process, under the HermeticOverridesCache class
     * lock. After the first successful run every call returns the cached value, whether present or
     * absent, so a file added later is not seen.
     */
/* Left out: Firebase Crashlytics' breadcrumbs, settings and core, the phenotype override reader and datatransport's scheduler config (Firebase internals that no served package exposes).
    @Override
    public final Object readOverrides() {
        Context context = (Context) this.target;
        Object lock = PhenotypeFlags.lock;
        OverrideOptional optional;
        synchronized (HermeticOverridesCache.class) {
            optional = HermeticOverridesCache.cache;
            if (optional == null) {
                String str = Build.TYPE;
                String str2 = Build.TAGS;
                // Override files are only honoured on eng/userdebug builds signed with dev or test keys.
                if ((str.equals("eng") || str.equals("userdebug")) && (str2.contains("dev-keys") || str2.contains("test-keys"))) {
                    UserManager userManager = UserManagerHolder.userManager;
                    // On API 24+ the file is read from device-protected storage, which stays
                    // reachable before the user unlocks the device.
                    if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // Only the policy returned by this first call is kept. It is the caller's
                    // original policy, which the finally block restores even after a failure.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        OverrideOptional absent = OverrideAbsent.INSTANCE;
                        File file = null;
                        try {
                            // A RuntimeException from getDir is logged and handled as if there
                            // were no override file.
                            file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                        } catch (RuntimeException e) {
                            Log.e("HermeticFileOverrides", "no data dir", e);
                        }
                        if (file != null && file.exists()) {
                            absent = new OverridePresent(file);
                        }
                        if (absent.isPresent()) {
                            File file2 = (File) absent.get();
                            try {
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file2)));
                                HermeticOverrides overrides;
                                try {
                                    GraphMap graphMap = new GraphMap<>();
                                    HashMap hashMap = new HashMap<>();
                                    while (true) {
                                        String readLine = bufferedReader.readLine();
                                        if (readLine == null) {
                                            break;
                                        }
                                        // Each line is "package flag value", and the limit of 3
                                        // keeps spaces inside the value: "p f a b" gives ["p",
                                        // "f", "a b"]. Lines with fewer than three fields are
                                        // logged and skipped.
                                        String[] split = readLine.split(" ", 3);
                                        if (split.length != 3) {
                                            Log.e("HermeticFileOverrides", "Invalid: ".concat(readLine));
                                        } else {
                                            String packageName = new String(split[0]);
                                            String decode2 = Uri.decode(new String(split[1]));
                                            // Decoded values are memoized by their raw text. An
                                            // entry is stored only if the decoded value is under
                                            // 1024 chars or decoding returned the raw string
                                            // itself.
                                            String str3 = (String) hashMap.get(split[2]);
                                            if (str3 == null) {
                                                String rawValue = new String(split[2]);
                                                str3 = Uri.decode(rawValue);
                                                if (str3.length() < 1024 || str3 == rawValue) {
                                                    hashMap.put(rawValue, str3);
                                                }
                                            }
                                            if (!graphMap.containsKey(packageName)) {
                                                graphMap.put(packageName, new GraphMap<>());
                                            }
                                            ((GraphMap) graphMap.getOrDefault(packageName, null)).put(decode2, str3);
                                        }
                                    }
                                    Log.w("HermeticFileOverrides", "Parsed " + file2.toString() + " for Android package " + context.getPackageName());
                                    overrides = new HermeticOverrides(graphMap);
                                } catch (Throwable th) {
                                    try {
                                        bufferedReader.close();
                                    } catch (Throwable th2) {
                                        try {
                                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                                        } catch (Exception unused) {
                                        }
                                    }
                                    throw th;
                                }
                                bufferedReader.close();
                                absent = new OverridePresent(overrides);
                            } catch (IOException e3) {
                                throw new RuntimeException(e3);
                            }
                        }
                        optional = absent;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                } else {
                    // On any other build type or key set, the result is always absent and no file
                    // is touched.
                    optional = OverrideAbsent.INSTANCE;
                }
                HermeticOverridesCache.cache = optional;
            }
        }
        return optional;
    }

    @Override
    public final void forwardEventBreadcrumb(String str, Bundle bundle) {
        BreadcrumbReceiver breadcrumbReceiver = (BreadcrumbReceiver) this.target;
        if (breadcrumbReceiver != null) {
            try {
                breadcrumbReceiver.record("$A$:" + eventToJson(str, bundle));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

*/
    @Override
    public final Object get() {
        switch (this.kind) {
            // Every call queues another task carrying this bundle before returning the instance.
            case 0: {
                FirebaseAnalytics analytics = FirebaseAnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("ADR_VERSION", "1.1.14");
                analytics.setDefaultEventParameters(bundle);
                return analytics;
            }
            case 1: {
                ChangePasswordActivity activity = ((ChangePasswordHolder) this.target).activity;
                Preconditions.checkNotNullFromProvides(activity);
                return activity;
            }
            case 2: {
                CodeScannerActivity activity = ((CodeScannerModule) this.target).activity;
                Preconditions.checkNotNullFromProvides(activity);
                return activity;
            }
            // Kinds 3 and 5 both go through getFragmentScreen, which tells them apart again.
            case 3:
                return getFragmentScreen();
            // Kinds 4 and 7 both go through getActivityScreen, which tells them apart again.
            case 4:
                return getActivityScreen();
            case 5:
                return getFragmentScreen();
            case 6: {
                HomeFragment screen = ((ToggleHolder) this.target).screen;
                Preconditions.checkNotNullFromProvides(screen);
                return screen;
            }
            case 7:
                return getActivityScreen();
            case 8: {
                WorkAddressActivity activity = ((WorkAddressScreenHolder) this.target).screen;
                Preconditions.checkNotNullFromProvides(activity);
                return activity;
            }
            // Every kind not listed above lands here, so target must be a Provider that yields a
            // Clock.
/* Left out: datatransport's scheduler config (see above).
            default: {
                // Scheduling delays per priority.
                Clock clock = (Clock) ((Provider) this.target).get();
                HashMap<Priority, SchedulerConfig.ConfigValue> map = new HashMap<>();
                Priority defaultPriority = Priority.DEFAULT;
                JobConfig.Builder defaultBuilder = new JobConfig.Builder();
                Set<SchedulerConfig.Flag> defaultFlags = Collections.emptySet();
                if (defaultFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                defaultBuilder.flags = defaultFlags;
                // Times are in ms. DEFAULT waits 30 s, HIGHEST 1 s and VERY_LOW 86,400,000 ms (24
                // h); each has a maximum allowed delay of 24 h.
                defaultBuilder.delta = 30000L;
                defaultBuilder.maxAllowedDelay = 86400000L;
                map.put(defaultPriority, defaultBuilder.build());
                Priority highestPriority = Priority.HIGHEST;
                JobConfig.Builder highestBuilder = new JobConfig.Builder();
                Set<SchedulerConfig.Flag> highestFlags = Collections.emptySet();
                if (highestFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                highestBuilder.flags = highestFlags;
                highestBuilder.delta = 1000L;
                highestBuilder.maxAllowedDelay = 86400000L;
                map.put(highestPriority, highestBuilder.build());
                Priority veryLowPriority = Priority.VERY_LOW;
                JobConfig.Builder veryLowBuilder = new JobConfig.Builder();
                Set<SchedulerConfig.Flag> veryLowFlags = Collections.emptySet();
                if (veryLowFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                veryLowBuilder.flags = veryLowFlags;
                veryLowBuilder.delta = 86400000L;
                veryLowBuilder.maxAllowedDelay = 86400000L;
                SchedulerConfig.Flag[] idleFlagArray = {SchedulerConfig.Flag.DEVICE_IDLE};
                Set<SchedulerConfig.Flag> idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlagArray)));
                if (idleFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                // This replaces the empty set assigned above, so VERY_LOW jobs also require the
                // device to be idle.
                veryLowBuilder.flags = idleFlags;
                map.put(veryLowPriority, veryLowBuilder.build());
                if (clock == null) {
                    throw new NullPointerException("missing required property: clock");
                }
                // Each Priority constant needs an entry in the map. Adding a new constant without
                // configuring it here makes this throw IllegalStateException.
                if (map.keySet().size() < Priority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap<>();
                return new DefaultSchedulerConfig(clock, map);
            }
*/
            default:
                throw new IllegalArgumentException("ServiceBridge has no kind " + kind);
        }
    }

/* Left out: Firebase Crashlytics' breadcrumbs, settings and core, the phenotype override reader and datatransport's scheduler config (Firebase internals that no served package exposes).
    @Override
    public final void registerBreadcrumbReceiver(BreadcrumbReceiver breadcrumbReceiver) {
        this.target = breadcrumbReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

*/
    /**
     * Kind 3 reads a PageFragmentModule; every other kind is cast as a PanelFragmentModule.
     */
    public final FragmentHolder getFragmentScreen() {
        switch (this.kind) {
            case 3: {
                EarningsScreen fragment = ((EarningsScreenHolder) this.target).getScreen();
                Preconditions.checkNotNullFromProvides(fragment);
                return fragment;
            }
            default: {
                SupportScreen fragment = ((SupportScreenHolder) this.target).screen;
                Preconditions.checkNotNullFromProvides(fragment);
                return fragment;
            }
        }
    }

    /**
     * Kind 4 reads an EarningDetailsScreenHolder; every other kind is cast as a LoginHolder.
     */
    public final LifecycleListener getActivityScreen() {
        switch (this.kind) {
            case 4: {
                EarningDetailsActivity activity = ((EarningDetailsScreenHolder) this.target).activity;
                Preconditions.checkNotNullFromProvides(activity);
                return activity;
            }
            default: {
                LoginActivity activity = ((LoginHolder) this.target).activity;
                Preconditions.checkNotNullFromProvides(activity);
                return activity;
            }
        }
    }

    /**
     * A missing "settings_version" throws JSONException. Only version 3 has its own transform; any
     * other number is logged and falls back to the default transform. target must be the AppInfo.
     */
/* Left out: Firebase Crashlytics' breadcrumbs, settings and core, the phenotype override reader and datatransport's scheduler config (Firebase internals that no served package exposes).
    public final AppSettings parseSettings(JSONObject jSONObject) throws JSONException {
        int version = jSONObject.getInt("settings_version");
        SettingsTransform settingsTransform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            settingsTransform = new DefaultSettingsTransform();
        } else {
            settingsTransform = new V3SettingsTransform();
        }
        return settingsTransform.transform((AppInfo) this.target, jSONObject);
    }

*/
    /**
     * target must be the CrashlyticsCore passed to the kind-12 constructor.
     */
/*
    public void flush() {
        ((CrashlyticsCore) this.target).getController().flush();
    }

*/
    public ServiceBridge(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

/* Left out: Firebase Crashlytics' breadcrumbs, settings and core, the phenotype override reader and datatransport's scheduler config (Firebase internals that no served package exposes).
    public ServiceBridge(CrashlyticsCore crashlyticsCore) {
        this.kind = 12;
        Checks.checkNotNull(crashlyticsCore);
        this.target = crashlyticsCore;
    }

*/
    /**
     * Kind 16 gets an empty insertion-ordered LinkedHashSet as target; every other kind gets an
     * empty HashMap.
     */
    public ServiceBridge(int kind) {
        this.kind = kind;
        if (kind != 16) {
            this.target = new HashMap<>();
            return;
        }
        this.target = new LinkedHashSet<>();
    }

/* Left out: Firebase Crashlytics' breadcrumbs, settings and core, the phenotype override reader and datatransport's scheduler config (Firebase internals that no served package exposes).
    @Override
    public final CoreController getController() {
        throw null;
    }

    @Override
    public final CoreLogger getLogger() {
        throw null;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final CoreConfig getConfig() {
        throw null;
    }

    @Override
    public final AppInfo getAppInfo() {
        throw null;
    }
*/
}
