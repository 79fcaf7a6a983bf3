package app.fcm;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

/* Left out: Glide's drawable transformer, Crashlytics' settings fetch and task registry (library internals that no served package exposes).
import animated.AnimatedDrawable;
import api.ApiHolder;
*/
import app.di.viewmodel.JobStatusToggleBinder;
/*
import bitmap.BitmapResources;
*/
import dagger.internal.Preconditions;
/*
import clock.Clock;
import clock.UptimeClock;
import clock.WallClock;
*/
import com.skydoves.balloon.Balloon;
import javax.inject.Provider;
/*
import earning.EarningHandler;
import factory.Factory;
import factory.FactoryParams;
import http.HttpRequest;
import http.HttpResponse;
*/
import app.inject.StatusToggleHolder;
/*
import installation.InstallationIdProvider;
*/
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import app.logging.Logger;
import notifications.NotificationHelper;
/*
import options.TransformOptions;
*/
import org.json.JSONObject;
/*
import pool.BitmapPool;
*/
import app.resources.ResourcesProvider;
/*
import records.TaskRecord;
import registry.TaskRegistry;
import resource.ImageResource;
import result.ResultKt;
import settings.SettingsRequest;
import task.TaskCompleteEvent;
import task.TaskCompleteListener;
*/
import app.text.MiscUtils;
/*
import transcode.ResourceTransformer;
*/
import ai.rida.driver.R;
import android.graphics.Color;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;
import app.viewmodel.providers.ToggleHolder;

/**
 * One class serves several roles chosen by kind. The types held in first, second and third depend
 * on kind, so a mismatched pairing fails with ClassCastException only when a method casts them.
 */
public final class MultiFactory implements Provider {
    public int kind;
    public Object first;
    public Object second;
    public final Object third;

    /**
     * kind 7: first is the record, second a separate clone of it, third a list of records.
     */
/* Left out: Glide's drawable transformer, Crashlytics' settings fetch and task registry (library internals that no served package exposes).
    public MultiFactory(TaskRecord taskRecord) {
        this.kind = 7;
        this.first = taskRecord;
        this.second = taskRecord.clone();
        this.third = new ArrayList();
    }

    @Override
    public final Object clone() {
        try {
            // kind 7 is a deep copy: the record is cloned again and so is each listed record.
            // Every other kind falls back to Object.clone.
            switch (kind) {
                case 7:
                    {
                        TaskRecord taskRecord = (TaskRecord) first;
                        TaskRecord recordCopy = taskRecord.clone();
                        MultiFactory copy = new MultiFactory(recordCopy);
                        Iterator it = ((List) third).iterator();
                        while (it.hasNext()) {
                            ((List) copy.third).add(((TaskRecord) it.next()).clone());
                        }
                        return copy;
                    }
                default:
                    return super.clone();
            }
        } catch (Throwable e) {
            // rethrow always throws itself. The throw statement is never reached but lets the
            // method end without a return.
            throw rethrow(e);
        }
    }

*/
    /**
     * kind 7 with new default records and an empty list.
     */
/*
    public MultiFactory() {
        this.kind = 7;
        this.first = new TaskRecord("", 0L, null);
        this.second = new TaskRecord("", 0L, null);
        this.third = new ArrayList();
    }

*/
    /**
     * kind 5: second holds the params, third the wall clock, first the uptime clock.
     */
/*
    public MultiFactory(FactoryParams factoryParams) {
        WallClock wallClock = WallClock.Holder.INSTANCE;
        UptimeClock uptimeClock = UptimeClock.Holder.INSTANCE;
        this.kind = 5;
        this.second = factoryParams;
        this.third = wallClock;
        this.first = uptimeClock;
    }

    public MultiFactory(String url, ResultKt resultKt) {
        this(url, resultKt, 0);
        this.kind = 9;
    }

*/
    /**
     * kind 9, the settings fetch: first is the URL, second the result, third the ApiHolder that
     * parseSettings logs through. A null url is rejected.
     */
/*
    public MultiFactory(String str, ResultKt resultKt, int i) {
        ApiHolder apiHolder = ApiHolder.DEFAULT;
        this.kind = 9;
        if (str != null) {
            this.third = apiHolder;
            this.second = resultKt;
            this.first = str;
            return;
        }
        throw new IllegalArgumentException("url must not be null.");
    }

*/
    /**
     * The caller must pair kind with the field types that the methods for that kind cast to.
     */
    public MultiFactory(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * A header whose value is null is skipped, so missing request fields send no header at all.
     */
/* Left out: Glide's drawable transformer, Crashlytics' settings fetch and task registry (library internals that no served package exposes).
    public static void applyHeaders(HttpRequest httpRequest, SettingsRequest settingsRequest) {
        addHeader(httpRequest, "X-CRASHLYTICS-GOOGLE-APP-ID", settingsRequest.googleAppId);
        addHeader(httpRequest, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        addHeader(httpRequest, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.3.2");
        addHeader(httpRequest, "Accept", "application/json");
        addHeader(httpRequest, "X-CRASHLYTICS-DEVICE-MODEL", settingsRequest.deviceModel);
        addHeader(httpRequest, "X-CRASHLYTICS-OS-BUILD-VERSION", settingsRequest.osBuildVersion);
        addHeader(httpRequest, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settingsRequest.osDisplayVersion);
        // idSource must be an InstallationIdProvider, or this throws ClassCastException.
        addHeader(httpRequest, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallationIdProvider) settingsRequest.idSource).getInstallationId());
    }

    public static void addHeader(HttpRequest httpRequest, String name, String value) {
        if (value != null) {
            httpRequest.headers.put(name, value);
        }
    }

*/
    /**
     * instance is added only when it is non-empty. The build and display versions are put even
     * when null, and source is written in decimal.
     */
/*
    public static HashMap buildQueryParams(SettingsRequest settingsRequest) {
        HashMap map = new HashMap<>();
        map.put("build_version", settingsRequest.buildVersion);
        map.put("display_version", settingsRequest.displayVersion);
        map.put("source", Integer.toString(settingsRequest.source));
        String instanceId = settingsRequest.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            map.put("instance", instanceId);
        }
        return map;
    }

*/
    /**
     * kinds 1 and 2 and every other kind build the same offline tooltip. Only kind 1 sets the
     * bundled font. The owner screen always comes from the holder in first.
     */
    public final Balloon createBalloon() {
        switch (kind) {
            case 1: {
                ToggleHolder binder;
                ResourcesProvider resourceProvider;
                Context context;
                binder = (ToggleHolder) first;
                resourceProvider = (ResourcesProvider) ((Provider) second).get();
                context = (Context) ((Provider) third).get();
                // Throws NullPointerException on a null holder before anything is built.
                binder.getClass();
                Intrinsics.checkNotNullParameter(resourceProvider, "resourcesProvider");
                Intrinsics.checkNotNullParameter(context, "context");
                Balloon.Builder builder = new Balloon.Builder(context);
                builder.setWidth(BalloonSizeSpec.WRAP);
                builder.setHeight(BalloonSizeSpec.WRAP);
                builder.setText(resourceProvider.getString(ai.rida.driver.R.string.txt_tooltip_offline));
                builder.setTextColor(Color.WHITE);
                builder.setTextSize(14f);
                // createFromAsset throws if the font file is absent from assets.
                Typeface create = Typeface.createFromAsset(context.getAssets(), "font/poppins_regular.ttf");
                Intrinsics.checkNotNullExpressionValue(create, "createFromAsset(context.\u2026ont/poppins_regular.ttf\")");
                builder.setTextTypeface(create);
                builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
                builder.setArrowSize(10);
                builder.setArrowPosition(0.5f);
                builder.setPadding(8);
                builder.setCornerRadius(8.0f);
                builder.setBackgroundColorResource(R.color.primary_color);
                builder.setBalloonAnimation(BalloonAnimation.FADE);
                builder.setLifecycleOwner(binder.screen);
                return builder.build();
            }
            case 2: {
                StatusToggleHolder statusHolder;
                ResourcesProvider resourceProvider;
                Context context;
                statusHolder = (StatusToggleHolder) first;
                resourceProvider = (ResourcesProvider) ((Provider) second).get();
                context = (Context) ((Provider) third).get();
                statusHolder.getClass();
                Intrinsics.checkNotNullParameter(resourceProvider, "resourcesProvider");
                Intrinsics.checkNotNullParameter(context, "context");
                Balloon.Builder builder = new Balloon.Builder(context);
                builder.setWidth(BalloonSizeSpec.WRAP);
                builder.setHeight(BalloonSizeSpec.WRAP);
                builder.setText(resourceProvider.getString(ai.rida.driver.R.string.txt_tooltip_offline));
                builder.setTextColor(Color.WHITE);
                builder.setTextSize(14f);
                builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
                builder.setArrowSize(10);
                builder.setArrowPosition(0.5f);
                builder.setPadding(8);
                builder.setCornerRadius(8.0f);
                builder.setBackgroundColorResource(R.color.primary_color);
                builder.setBalloonAnimation(BalloonAnimation.FADE);
                builder.setLifecycleOwner(statusHolder.screen);
                return builder.build();
            }
            default: {
                JobStatusToggleBinder jobStatusBinder;
                ResourcesProvider resourceProvider;
                Context context;
                jobStatusBinder = (JobStatusToggleBinder) first;
                resourceProvider = (ResourcesProvider) ((Provider) second).get();
                context = (Context) ((Provider) third).get();
                jobStatusBinder.getClass();
                Intrinsics.checkNotNullParameter(resourceProvider, "resourcesProvider");
                Intrinsics.checkNotNullParameter(context, "context");
                Balloon.Builder builder = new Balloon.Builder(context);
                builder.setWidth(BalloonSizeSpec.WRAP);
                builder.setHeight(BalloonSizeSpec.WRAP);
                builder.setText(resourceProvider.getString(ai.rida.driver.R.string.txt_tooltip_offline));
                builder.setTextColor(Color.WHITE);
                builder.setTextSize(14f);
                builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
                builder.setArrowSize(10);
                builder.setArrowPosition(0.5f);
                builder.setPadding(8);
                builder.setCornerRadius(8.0f);
                builder.setBackgroundColorResource(R.color.primary_color);
                builder.setBalloonAnimation(BalloonAnimation.FADE);
                builder.setLifecycleOwner(jobStatusBinder.screen);
                return builder.build();
            }
        }
    }

    @Override
    public final Object get() {
        Preconditions preconditions;
        NotificationHelper notificationManager;
        Logger logKitManager;
        // kind 0 builds AppDependencies and kinds 1 to 3 build a tooltip; kind 3 reaches the
        // default branch of createBalloon. Any other kind builds an EarningHandler, so first,
        // second and third must all be Providers.
        switch (kind) {
            case 0: {
                preconditions = (Preconditions) first;
                notificationManager = (NotificationHelper) ((Provider) second).get();
                logKitManager = (Logger) ((Provider) third).get();
                preconditions.getClass();
                Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
                Intrinsics.checkNotNullParameter(logKitManager, "logKitManager");
                return new AppDependencies(notificationManager, logKitManager);
            }
            case 1: {
                return this.createBalloon();
            }
            case 2: {
                return this.createBalloon();
            }
            case 3: {
                return this.createBalloon();
            }
/* Left out: the other kinds built Crashlytics' clock pair (Firebase internals).
            default: {
                Context context;
                Clock wallClock;
                Clock baseClock;
                context = (Context) ((Provider) second).get();
                wallClock = (Clock) ((Provider) third).get();
                baseClock = (Clock) ((Provider) first).get();
                return new EarningHandler(context, wallClock, baseClock);
            }
*/
            default:
                throw new IllegalArgumentException("MultiFactory has no kind " + kind);
        }
    }

    /**
     * first is the registry, second the task key, third the scheduled future.
     */
/* Left out: Glide's drawable transformer, Crashlytics' settings fetch and task registry (library internals that no served package exposes).
    @Override
    public final void cancelScheduled(TaskCompleteEvent taskCompleteEvent) {
        TaskRegistry taskRegistry = (TaskRegistry) first;
        String str = (String) second;
        Future future = (ScheduledFuture) third;
        Object object = taskRegistry.tasks;
        // Removal happens under the lock on the tasks map, so other threads that hold the same
        // lock see a consistent map.
        synchronized (object) {
            taskRegistry.tasks.remove(str);
        }
        // cancel(false) lets a task that is already running finish instead of interrupting it.
        future.cancel(false);
    }

    @Override
    public final ImageResource transform(ImageResource imageResource, TransformOptions transformOptions) {
        // A bitmap drawable is wrapped as a pooled bitmap resource and passed to second. An
        // animated drawable goes unchanged to third. Any other drawable yields null.
        ImageResource object;
        Drawable drawable = (Drawable) imageResource.get();
        if (drawable instanceof BitmapDrawable) {
            object = BitmapResources.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) first);
            return ((ResourceTransformer) second).transform(object, transformOptions);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((ResourceTransformer) third).transform(imageResource, transformOptions);
        }
        return null;
    }

    public final JSONObject parseSettings(HttpResponse httpResponse) {
        JSONObject jSONObject;
        String str = "FirebaseCrashlytics";
        int statusCode = httpResponse.statusCode;
        ApiHolder apiHolderVar = (ApiHolder) third;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Settings response code was: ");
        stringBuilder.append(statusCode);
        apiHolderVar.logInfo(stringBuilder.toString());
        // Only 200 to 203 count as success. Any other code, including other 2xx codes, is logged
        // as a failure and returns null.
        int settingsAreValid = (statusCode != 200 && statusCode != 201 && statusCode != 202) ? statusCode != 203 ? 0 : 1 : 1;
        jSONObject = null;
        if (settingsAreValid != 0) {
            String str2 = httpResponse.body;
            // A body that is not valid JSON is logged with the URL and the raw body, and the
            // method returns null.
            try {
                jSONObject = new JSONObject(str2);
            } catch (Exception e) {
                apiHolderVar = (ApiHolder) third;
                stringBuilder = MiscUtils.newStringBuilder("Failed to parse settings JSON from ");
                stringBuilder.append((String) first);
                apiHolderVar.logWithException(stringBuilder.toString(), e);
                ApiHolder apiHolder = (ApiHolder) this.third;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Settings response ");
                stringBuilder2.append(str2);
                apiHolder.logWithException(stringBuilder2.toString(), null);
            }
        } else {
            ApiHolder apiHolder = (ApiHolder) this.third;
            StringBuilder stringBuilder4 = new StringBuilder();
            stringBuilder4.append("Settings request failed; (status: ");
            stringBuilder4.append(statusCode);
            stringBuilder4.append(") from ");
            stringBuilder4.append((String) this.first);
            String stringBuilder3 = stringBuilder4.toString();
            // Level 6 is Log.ERROR, so the failure is logged only when the holder allows
            // error-level output.
            if (apiHolder.isLoggable(6)) {
                Log.e(str, stringBuilder3, null);
            }
            return null;
        }
        return jSONObject;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so a checked exception escapes
        // without a throws clause.
        throw (T) thrown;
    }
*/
}
