package app.callbacks;

/* Left out with the datatransport branches below:
import a6.o_2;
*/

import ai.rida.driver.component.util.RetrofitException;
import ai.rida.driver.ui.base.ViewModelBinding;
import ai.rida.driver.ui.screen.account.AccountViewModel;
import ai.rida.driver.ui.screen.changepassword.ChangePasswordViewModel;
import ai.rida.driver.ui.screen.earning.EarningsViewModel;
import ai.rida.driver.ui.screen.history.HistoryViewModel;
import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity;
import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailViewModel;
import ai.rida.driver.ui.screen.joboffers.jobofferitem.JobOfferItemViewModel;
import ai.rida.driver.ui.screen.reroute.RerouteViewModel;
import ai.rida.driver.ui.screen.workaddress.WorkAddressViewModel;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.ResultCallAdapterFactory;
import app.model.ApiErrorBody;
import app.databinding.JobOffersBinding;
import app.callbacks2.JobRemoteDataSourceImpl;
import app.callbacks2.Result;
import app.inject.JobOffersFragment;
import app.avatar.AvatarUploadPresenter;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/* Left out with the branches below that used them (library internals; kind 1 stands elsewhere):
import qa.g0_2;
*/

import retrofit2.HttpException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.Triple;

import okhttp3.RequestBody;

/*
import u7.Task;

import vc.n_2;

import wd.w_2;
import wd.x_2;

import yc.t_2;
*/

/**
 * One class for many callback interfaces. Kind selects the behaviour and target is the object
 * acted on, cast per kind. A kind value only has meaning inside the method that reads it, so kind
 * 7 in accept and kind 7 in apply do unrelated work.
 */
public final class DispatchingCallback implements ActivityResultCallback<ActivityResult>, Consumer, SwipeRefreshLayout.OnRefreshListener, Function {
    public final int kind;
    public final Object target;

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 0: {
                JobRemoteDataSourceImpl dataSource = (JobRemoteDataSourceImpl) target;
                dataSource.localDataSource.refreshAppToken((app.model.AppToken) object);
                return;
            }
            case 1: {
                ViewModelBinding viewModel = (AccountViewModel) target;
                viewModel.onRequestFinished();
                return;
            }
            case 2: {
                AvatarUploadPresenter presenter = (AvatarUploadPresenter) target;
                presenter.getUploadAvatarHandler().hideLoading();
                return;
            }
            case 3: {
                ViewModelBinding viewModel = (ChangePasswordViewModel) target;
                viewModel.onRequestStarted();
                return;
            }
            case 4: {
                ViewModelBinding viewModel = (EarningsViewModel) target;
                viewModel.onRequestFinished();
                return;
            }
            case 5: {
                HistoryViewModel viewModel = (HistoryViewModel) target;
                viewModel.onRequestStarted();
                return;
            }
            case 6: {
                ViewModelBinding viewModel = (JobOfferDetailViewModel) target;
                viewModel.onRequestStarted();
                return;
            }
            case 7: {
                JobOfferItemViewModel viewModel = (JobOfferItemViewModel) target;
                Result result = (Result) object;
                // Any non-success result, including a null object, reports failure with the item's
                // timestamp.
                if (result instanceof Result.Success) {
                    viewModel.getJobOfferItemHandler().onOfferUpdated(viewModel.getTimestamp(), (List) ((Result.Success) result).getData());
                } else {
                    viewModel.getJobOfferItemHandler().onOfferAccepted(viewModel.getTimestamp(), viewModel);
                }
                return;
            }
            case 8:
                ((ObservableBoolean) target).set((Boolean) object);
                return;
            case 9: {
                ViewModelBinding viewModel = (RerouteViewModel) target;
                viewModel.onRequestStarted();
                return;
            }
            // Every kind not listed above lands here, so the target must then be a
            // WorkAddressViewModel or the cast throws ClassCastException.
            default: {
                ViewModelBinding viewModel = (WorkAddressViewModel) target;
                viewModel.onRequestFinished();
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        switch (kind) {
            /*
             * Left out: kinds 7 and the default were datatransport's event-store cursor readers
             * (SQLiteEventStore internals, which no served package exposes).
            case 7: {
                // Rows are grouped by the id in column 0 into sets of column 1 and 2 pairs. The
                // caller's map is filled in place and nothing is returned.
                Map targetsById = (Map) target;
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    long instanceId = cursor.getLong(0);
                    Set targets = (Set) targetsById.get(instanceId);
                    // A set is created the first time an id is seen. Later rows with the same id
                    // add to it.
                    if (targets == null) {
                        targets = new HashSet<>();
                        targetsById.put(instanceId, targets);
                    }

                    targets.add(new o_2.b_2(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
            */
            case 6: {
                // Ignores its input and returns the stored Result. Case 5 uses this to make the
                // chain end with the original response.
                Result acceptOrRejectOfferResponse = (Result) target;
                return acceptOrRejectOfferResponse;
            }
            case 5: {
                JobOfferItemViewModel viewModel = (JobOfferItemViewModel) target;
                Result response = (Result) object;
                Observable result;
                // Success and unavailable results wait on the in-progress animation, run the kind
                // 7 callback, then yield the original response. Any other result is emitted at
                // once with no animation.
                if (response instanceof Result.JobOfferUnavailable || response instanceof Result.Success) {
                    Observable animation = viewModel.getAppDataRepository().getFavorites(viewModel.getTimestamp());
                    TimeUnit unit = TimeUnit.SECONDS;
                    io.reactivex.Scheduler scheduler = Schedulers.computation();
                    if (unit == null) {
                        throw new NullPointerException("timeUnit is null");
                    }
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    Observable delayed = animation.delay(1, unit, scheduler);
                    // The reloaded list reaches the offers screen's views: back on the main thread.
                    delayed = delayed.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    DispatchingCallback onSuccess = new DispatchingCallback(7, viewModel);
                    Observable withCallback = delayed.doOnNext(onSuccess);
                    DispatchingCallback mapper = new DispatchingCallback(6, response);
                    result = withCallback.map(mapper);
                } else {
                    result = Observable.just(response);
                }
                return result;
            }
            case 2: {
                Triple passwords = (Triple) object;
                String oldPassword = (String) passwords.getFirst();
                String newPassword = (String) passwords.getSecond();
                String confirmPassword = (String) passwords.getThird();
                boolean valid = false;
                // Valid only if all three fields are non-empty and old is at least 8 characters.
                // New must have a digit, a lowercase and an uppercase letter, one of !@#$%^&*?, no
                // whitespace and 8 or more characters, and must equal confirm. "Abcdef1!" passes.
                // "abcdef1!" fails for lack of an uppercase letter.
                if (oldPassword.length() > 0) {
                    if (newPassword.length() > 0) {
                        if (confirmPassword.length() > 0 && oldPassword.length() >= 8 && Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[!@#$%^&*?])(?=\\S+$).{8,}$").matcher(newPassword).matches() && Intrinsics.areEqual(newPassword, confirmPassword)) {
                            valid = true;
                        }
                    }
                }
                return valid;
            }
            /*
             * Left out: this HTTP-error mapping stands, line for line, in
             * ResultCallAdapterFactory.ResultCallAdapter.asRetrofitException, which the call
             * adapter uses.
            case 1: {
                // Maps a failed request to a RetrofitException describing the failure kind.
                ResultCallAdapterFactory.ResultCallAdapter adapter = (ResultCallAdapterFactory.ResultCallAdapter) target;
                Throwable throwable = (Throwable) object;
                RetrofitException exception;
                if (throwable instanceof HttpException) {
                    w_2 response = ((HttpException) throwable).a_5;
                    adapter.factory.logger.log(throwable);
                    String url = response.a.a_5.b.j;
                    x_2 retrofit = adapter.retrofit;
                    String code = null;
                    String message = response.a.n;

                    // Any failure to read or parse the body leaves errorBody null. The HTTP status
                    // message and a null code are then used.
                    ApiErrorBody errorBody = null;
                    try {
                        String body = null;
                        yc.d0_2 responseBody = response.c;
                        if (responseBody != null) {
                            ld.h source = responseBody.c();
                            try {
                                t_2 mediaType = responseBody.b();
                                Charset charset;
                                // Uses the charset named by the content type, falling back to
                                // vc.a_2.b when there is no media type or it names none.
                                if (mediaType == null || (charset = mediaType.a(vc.a_2.b)) == null) {
                                    charset = vc.a_2.b;
                                }
                                body = source.s0(zc.c_2.q(source, charset));
                            } catch (Throwable t) {
                                // The source is closed with the failure attached and the failure
                                // is rethrown. The outer catch then discards the body.
                                v6.a_2.z(source, t);
                                throw t;
                            }
                            v6.a_2.z(source, null);
                        }
                        if (body != null && body.length() != 0) {
                            errorBody = (ApiErrorBody) new com.google.gson.d_2().a().d(ApiErrorBody.class, body);
                        }
                    } catch (Exception e) {
                        errorBody = null;
                    }

                    if (errorBody != null) {
                        code = errorBody.getCode();
                        String errorMessage = errorBody.getMessage();
                        // A parsed body replaces the status message, with a null message becoming
                        // "" rather than keeping the status text.
                        message = errorMessage == null ? "" : errorMessage;
                    }

                    // Within each status, a known body code selects a specific kind. Otherwise the
                    // status's fallback kind is used.
                    switch (response.a.r) {
                        case 400:
                            // Requests whose url passes the "/device" check get the plain 400 kind
                            // with no code and skip parseErrorBody.
                            if (n_2.f1(url, "/device")) {
                                exception = new RetrofitException(message, null, response, 2, null, retrofit);
                            } else if (Intrinsics.a(code, "PasswordTooWeak")) {
                                exception = new RetrofitException(message, code, response, 12, null, retrofit);
                            } else if (Intrinsics.a(code, "WrongOldPassword")) {
                                exception = new RetrofitException(message, code, response, 13, null, retrofit);
                            } else {
                                exception = new RetrofitException(message, null, response, 2, null, retrofit);
                                RetrofitException.parseErrorBody(exception);
                            }
                            break;
                        case 401:
                            // AccountDeactivated maps to the same kind under both 401 and 403.
                            if (Intrinsics.a(code, "AccountDeactivated")) {
                                exception = new RetrofitException(message, code, response, 9, null, retrofit);
                            } else {
                                exception = new RetrofitException(message, code, response, 4, null, retrofit);
                            }
                            break;
                        case 403:
                            if (Intrinsics.a(code, "AccountDeactivated")) {
                                exception = new RetrofitException(message, code, response, 9, null, retrofit);
                            } else {
                                exception = new RetrofitException(message, code, response, 3, null, retrofit);
                            }
                            break;
                        case 404:
                            if (Intrinsics.a(code, "JobNotFound")) {
                                exception = new RetrofitException(message, code, response, 10, null, retrofit);
                            } else if (Intrinsics.a(code, "TaskReassigned")) {
                                exception = new RetrofitException(message, code, response, 11, null, retrofit);
                            } else {
                                exception = new RetrofitException(message, code, response, 5, null, retrofit);
                            }
                            break;
                        case 409:
                            if (Intrinsics.a(code, "JobOfferUnavailable")) {
                                exception = new RetrofitException(message, code, response, 8, null, retrofit);
                            } else if (Intrinsics.a(code, "JobNotAllowToArrange")) {
                                exception = new RetrofitException(message, code, response, 14, null, retrofit);
                            } else {
                                exception = new RetrofitException(message, code, response, 7, null, retrofit);
                            }
                            break;
                        // Unlisted statuses drop the body code and go through parseErrorBody, like
                        // an unmatched 400.
                        default:
                            exception = new RetrofitException(message, null, response, 2, null, retrofit);
                            RetrofitException.parseErrorBody(exception);
                            break;
                    }
                } else if (throwable instanceof IOException) {
                    Throwable ioException = (IOException) throwable;
                    exception = new RetrofitException(ioException.getMessage(), null, null, 1, ioException, null);
                } else if (throwable instanceof JsonSyntaxException) {
                    Throwable syntaxException = (JsonSyntaxException) throwable;
                    exception = new RetrofitException(syntaxException.getMessage(), null, null, 6, syntaxException, null);
                } else {
                    // Unclassified throwables share kind 7 with 409 responses that have no
                    // recognised code.
                    exception = new RetrofitException(throwable.getMessage(), null, null, 7, throwable, null);
                }
                // The mapped exception is returned wrapped, never thrown from here.
                return kb.d_2.g(exception);
            }
            default: {
                o_2 store = (o_2) target;
                Cursor it = (Cursor) object;
                // Each row gives an id in column 0 and a source in column 1. Each row is recorded
                // as MAX_RETRIES_REACHED. An empty cursor changes nothing.
                while (it.moveToNext()) {
                    int id = it.getInt(0);
                    String logSource = it.getString(1);
                    store.d(id, w5.c_2.a_2.MAX_RETRIES_REACHED, logSource);
                }
                return null;
            }
            */
            default:
                throw new IllegalArgumentException("DispatchingCallback has no apply for kind " + kind);
        }
    }

    /*
     * Left out: a() was Crashlytics' native-component handler (its deferred proxy is internal to
     * Firebase Crashlytics), which no served package exposes.
    @Override
    public void a(ka.b_2 provider) {
        p9.c_2 proxy = (p9.c_2) target;
        // The debug message is written only when debug logging (level 3) is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Replaces whatever component the proxy held before with the one now provided.
        proxy.b.set((p9.a_2) provider.get());
    }
    */

    @Override
    public void onActivityResult(ActivityResult object) {
        switch (kind) {
            case 0: {
                PermissionRequesterImpl requester = (PermissionRequesterImpl) target;
                Map grantResults = (Map) (Object) object;
                requester.onPermissionsResult(grantResults);
                return;
            }
            default: {
                JobDetailActivity activity = (JobDetailActivity) target;
                ActivityResult result = (ActivityResult) object;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    RequestBody file = activity.saveCapturedImage(result);
                    // Nothing is uploaded when no file part can be built from the result.
                    if (file != null) {
                        activity.getViewModel().getFileUploadHandler().upload(file, true);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        JobOffersFragment fragment = (JobOffersFragment) target;
        ((JobOffersBinding) fragment.getBinder()).swipeRefresh.setRefreshing(false);
        fragment.getViewModel().loadOffers();
    }

    /*
     * Left out: d(), e() and g() were Firebase Messaging's and Crashlytics' task callbacks (the
     * wake-lock holder and the GMS RPC are internal to Firebase), which no served package exposes.
    @Override
    public void d(Task task) {
        // The task is ignored and only the stored Intent is passed on.
        g0_2.a((Intent) target);
    }

    @Override
    public Object e(Task task) {
        try {
            switch (kind) {
                case 11: {
                    CountDownLatch latch = (CountDownLatch) target;
                    // Counts down whether the task succeeded or failed, so a waiting thread is
                    // always released.
                    latch.countDown();
                    return null;
                }
                default: {
                    BaseBundle bundle = (Bundle) task.j(IOException.class);
                    // A missing bundle is reported as SERVICE_NOT_AVAILABLE.
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Checked in order: registration_id, then unregistered, then error. "RST"
                    // becomes INSTANCE_ID_RESET and other error text is thrown as is. A bundle
                    // with none of these is logged and reported as SERVICE_NOT_AVAILABLE.
                    String registrationId = bundle.getString("registration_id");
                    if (registrationId == null) {
                        registrationId = bundle.getString("unregistered");
                        if (registrationId == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return registrationId;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException escape unwrapped even though e declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void g(Bundle bundle) {
        ((o9.a_2) target).a.g(bundle);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable propagates with its own type. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
    */

    /**
     * The target must have the type that kind expects in whichever method is invoked, or the cast
     * there fails.
     */
    public DispatchingCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
