package app.ui.binding;

import ai.rida.driver.ui.screen.changepassword.ChangePasswordActivity;
import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailActivity;
import ai.rida.driver.ui.screen.workaddress.WorkAddressActivity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import app.di.viewmodel.JobStatusToggleBinder;
import app.di.viewmodel.MyJobsFragment;
import app.di2.ActivityModule;
import kotlin.jvm.internal.Intrinsics;
/* Left out: the imports of the Firebase/Play services internals used only by the members left out below.
import app.net.intercept.TimeoutInterceptor;
*/
import app.support.SupportScreen;
import app.support.SupportScreenHolder;
import app.viewmodel.providers.HomeFragment;
import app.viewmodel.providers.ToggleHolder;
import app.workaddress.WorkAddressScreenHolder;

/* Left out: the imports of the Firebase/Play services internals used only by the members left out below.
import binder.BaseProxy;
import binder.ParcelHelper;

import client.BaseClient;
import client.ClientOptions;
import client.ParcelablePayload;

import collection.ArrayMap;

import com.google.android.gms.common.api.Api;

import config.ContentConfigSource;

import factory.Factory;
*/

import app.fragment.FragmentHolder;

import javax.inject.Provider;

import lifecycle.LifecycleListener;

/* Left out: the imports of the Firebase/Play services internals used only by the members left out below.
import logging.LoggingApis;
import logging.LoggingClient;
import logging.LoggingServiceProxy;

import measurement.AnalyticsEventLogger;
import measurement.CrashlyticsCore;
import measurement.ErrorEventListener;
import measurement.LogChannel;
import measurement.LogForwarder;

import remote.RemoteCall;

import scheduler.TaskScheduler;

import tasks.TaskCompletionSource;
*/

import util.Preconditions;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The role depends on kind and on which constructor built the object. Each method casts source to
 * the type it expects, so calling a method that does not match the constructor fails with
 * ClassCastException.
 */
public final class MultiDelegate implements Provider {
  public int kind;
  public final Object source;

  public MultiDelegate(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  /* Left out: Firebase Crashlytics/analytics and Play services internals that no served package exposes (CrashlyticsCore, LogForwarder, LoggingServiceProxy, ContentConfigSource, TimeoutInterceptor ...); nothing calls these members.
  public MultiDelegate(CrashlyticsCore crashlyticsCore) {
    // Kind 14 is reserved for a CrashlyticsCore source.
    this.kind = 14;
    this.source = crashlyticsCore;
  }

  @Override
  public final void onErrorEvent(String s, Bundle bundle) {
    // Only an event with an empty name is logged. getClass() serves only to force a null check on
    // source before the throw.
    if (!TextUtils.isEmpty(s)) {
      ((AnalyticsEventLogger) this.source).getClass();
      throw new IllegalStateException("Unexpected call on client side");
    }
    AnalyticsEventLogger eventLogger = (AnalyticsEventLogger) this.source;
    ((CrashlyticsCore) eventLogger.core).clock.getClass();
    // Logged as "_err" with origin "auto" and the current wall-clock time.
    eventLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
  }
  */

  public MultiDelegate(ViewGroup viewGroup) {
    this.kind = 7;
    // Keeps the group's overlay, not the group itself.
    this.source = viewGroup.getOverlay();
  }

  /* Left out: Firebase Crashlytics/analytics and Play services internals that no served package exposes (CrashlyticsCore, LogForwarder, LoggingServiceProxy, ContentConfigSource, TimeoutInterceptor ...); nothing calls these members.
  public MultiDelegate(TimeUnit timeUnit) {
    // Checks the unit before building the interceptor, so a null unit fails here.
    this(new TimeoutInterceptor(TaskScheduler.INSTANCE, checkTimeUnit(timeUnit)));
  }

  private static TimeUnit checkTimeUnit(TimeUnit timeUnit) {
    Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
    return timeUnit;
  }
  */

  public final FragmentHolder getFragmentHolder() {
    // Kind 1 reads from a ToggleHolder. Any other kind assumes a SupportScreenHolder.
    switch (this.kind) {
      case 1: {
        HomeFragment homeFragment = ((ToggleHolder) this.source).screen;
        Preconditions.checkNotNullFromProvides(homeFragment);
        return homeFragment;
      }
      default: {
        SupportScreen supportScreen = ((SupportScreenHolder) this.source).screen;
        Preconditions.checkNotNullFromProvides(supportScreen);
        return supportScreen;
      }
    }
  }

  public final LifecycleListener getActivityListener() {
    // Kind 2 reads from an ActivityModule. Any other kind assumes a WorkAddressScreenHolder.
    switch (this.kind) {
      case 2: {
        JobOfferDetailActivity jobOfferDetailActivity = ((ActivityModule) this.source).activity;
        Preconditions.checkNotNullFromProvides(jobOfferDetailActivity);
        return jobOfferDetailActivity;
      }
      default: {
        WorkAddressActivity workAddressActivity = ((WorkAddressScreenHolder) this.source).screen;
        Preconditions.checkNotNullFromProvides(workAddressActivity);
        return workAddressActivity;
      }
    }
  }

  /* Left out: Firebase Crashlytics/analytics and Play services internals that no served package exposes (CrashlyticsCore, LogForwarder, LoggingServiceProxy, ContentConfigSource, TimeoutInterceptor ...); nothing calls these members.
  public MultiDelegate(TimeoutInterceptor timeoutInterceptor) {
    this.kind = 16;
    this.source = timeoutInterceptor;
  }

  public MultiDelegate(int i) {
    this.kind = i;
    // Kind 9 gets an ArrayList, kind 16 gets a TimeoutInterceptor in minutes, and any other kind
    // gets an ArrayDeque.
    if (i != 9) {
      if (i != 16) {
        this.source = new ArrayDeque();
        return;
      } else {
        this.source = new TimeoutInterceptor(TaskScheduler.INSTANCE, TimeUnit.MINUTES);
        return;
      }
    }
    this.source = new ArrayList();
  }
  */

  /* Left out: Firebase Crashlytics/analytics and Play services internals that no served package exposes (CrashlyticsCore, LogForwarder, LoggingServiceProxy, ContentConfigSource, TimeoutInterceptor ...); nothing calls these members.
  @Override
  public final void accept(Api.AnyClient client, Object obj) {
    try {
      Parcelable payload = (ParcelablePayload) this.source;
      BaseClient baseClient = (LoggingClient) client;
      TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
      Api<ClientOptions> api = LoggingApis.API;
      BaseProxy proxy = (LoggingServiceProxy) baseClient.getService();
      Parcel parcel = Parcel.obtain();
      // The parcel layout is an interface token, a 0/1 presence marker, then the payload only when
      // the marker is 1.
      parcel.writeInterfaceToken(proxy.descriptor);
      int flags = ParcelHelper.flags;
      if (payload == null) {
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        payload.writeToParcel(parcel, 0);
      }
      try {
        // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY), so no reply parcel is passed and
        // the call does not wait for the receiver.
        proxy.remote.transact(1, parcel, null, 1);
      } finally {
        // The parcel is recycled even if transact throws.
        parcel.recycle();
      }
      // The task completes only after the call is sent. On failure it stays incomplete and the
      // error propagates.
      taskCompletionSource.setResult(null);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public final Object queryAsMap() {
    Object obj;
    ContentConfigSource configSource = (ContentConfigSource) this.source;
    Cursor cursor = configSource.resolver.query(configSource.uri, ContentConfigSource.PROJECTION, null, null, null);
    // A null cursor or zero rows give an empty immutable map.
    if (cursor == null) {
      obj = Collections.emptyMap();
    } else {
      try {
        int count = cursor.getCount();
        if (count == 0) {
          obj = Collections.emptyMap();
        } else {
          // Up to 256 rows use an ArrayMap. Larger results use a HashMap sized to count with load
          // factor 1, so count entries fit without resizing. A duplicate key keeps the later row's
          // value.
          Map map = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
          while (cursor.moveToNext()) {
            map.put(cursor.getString(0), cursor.getString(1));
          }
          // The finally block still closes the cursor after this return.
          return map;
        }
      } finally {
        cursor.close();
      }
    }
    return obj;
  }

  public final void logMessage(int level, String message, List args, boolean service, boolean monitored) {
    LogChannel channel;
    // level is shifted by one: 1 is debug, 2 error, 4 verbose, 5 warn, and any other value,
    // including 3, is info.
    switch (level - 1) {
      case 0:
        channel = ((CrashlyticsCore) ((LogForwarder) this.source).core).getLogger().debug;
        break;
      case 1:
        // For error and warn, the service flag takes precedence over monitored.
        channel = service ? ((CrashlyticsCore) ((LogForwarder) this.source).core).getLogger().serviceError
            : monitored ? ((CrashlyticsCore) ((LogForwarder) this.source).core).getLogger().error
            : ((CrashlyticsCore) ((LogForwarder) this.source).core).getLogger().unmonitoredError;
        break;
      case 3:
        channel = ((CrashlyticsCore) ((LogForwarder) this.source).core).getLogger().verbose;
        break;
      case 4:
        if (service) {
          channel = ((CrashlyticsCore) ((LogForwarder) this.source).core).getLogger().serviceWarn;
        } else if (monitored) {
          channel = ((CrashlyticsCore) ((LogForwarder) this.source).core).getLogger().warn;
        } else {
          channel = ((CrashlyticsCore) ((LogForwarder) this.source).core).getLogger().unmonitoredWarn;
        }
        break;
      default:
        channel = ((CrashlyticsCore) ((LogForwarder) this.source).core).getLogger().info;
    }
    int size = args.size();
    // One to three args are forwarded. Any other count, including zero, logs the message alone and
    // drops the args. The one- and two-arg calls pass the first arg before the message.
    if (size != 1) {
      if (size == 2) {
        channel.logWithTwoArgs(args.get(0), message, args.get(1));
        return;
      } else if (size != 3) {
        channel.log(message);
        return;
      } else {
        channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
        return;
      }
    }
    channel.logWithOneArg(args.get(0), message);
  }

  public final boolean isLoggable() {
    // True only when appId is empty and the logger's tag is loggable at level 3 (Log.DEBUG).
    return TextUtils.isEmpty(((CrashlyticsCore) this.source).appId) && Log.isLoggable(((CrashlyticsCore) this.source).getLogger().getLogTag(), 3);
  }
  */

  @Override
  public final Object get() {
    // Kinds 1 and 4 share getFragmentHolder, which sends 4 to its SupportScreenHolder branch.
    // Kinds 2 and 5 share getActivityListener in the same way.
    switch (this.kind) {
      case 0: {
        ChangePasswordActivity changePasswordActivity = ((ChangePasswordHolder) this.source).screen;
        Preconditions.checkNotNullFromProvides(changePasswordActivity);
        return changePasswordActivity;
      }
      case 1: {
        return getFragmentHolder();
      }
      case 2: {
        return getActivityListener();
      }
      case 3: {
        MyJobsFragment myJobsFragment = ((JobStatusToggleBinder) this.source).screen;
        Preconditions.checkNotNullFromProvides(myJobsFragment);
        return myJobsFragment;
      }
      case 4: {
        return getFragmentHolder();
      }
      case 5: {
        return getActivityListener();
      }
      default: {
        // Every other kind expects source to be a Provider of a Context. A null package name
        // becomes a NullPointerException.
        String packageName = ((Context) ((Provider) this.source).get()).getPackageName();
        if (packageName != null) {
          return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
    }
  }

  /* Left out: Firebase Crashlytics/analytics and Play services internals that no served package exposes (CrashlyticsCore, LogForwarder, LoggingServiceProxy, ContentConfigSource, TimeoutInterceptor ...); nothing calls these members.
  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  */
}
