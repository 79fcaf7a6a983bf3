package app.callbacks2;

import android.app.Activity;
import ai.rida.driver.data.remote.AppRemote;
import ai.rida.driver.ui.base.ViewModelBinding;
import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel;
import ai.rida.driver.ui.screen.account.AccountViewModel;
import ai.rida.driver.ui.screen.changepassword.ChangePasswordViewModel;
import ai.rida.driver.ui.screen.earningdetails.EarningDetailViewModel;
import ai.rida.driver.ui.screen.history.HistoryViewModel;
import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailViewModel;
import ai.rida.driver.ui.screen.joboffers.JobOffersViewModel;
import ai.rida.driver.ui.screen.login.LoginViewModel;
import ai.rida.driver.ui.screen.myjobs.MyJobViewModel;
import ai.rida.driver.ui.screen.reroute.RerouteViewModel;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

import app.viewmodel.providers.HomeFragment;
import app.databinding.MyJobsBinding;
import app.viewmodel.providers.HomeWidgetHandler;
/* Left out: this lambda reads members its screen no longer has (the screens do this themselves now).
import app.home.ProfileFragment;
*/
import app.model.AppToken;
import app.model.Validatable;
import app.di.viewmodel.MyJobsFragment;
import upload.FileUploadManager;
/*
import app.viewmodel.LoadingViewModel;
*/
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import session.SessionStore;

/**
 * One class serves several callback interfaces. `kind` picks the branch inside each method, and
 * `target` must have the type that branch casts it to, or the cast throws ClassCastException.
 */
public final class ViewCallback implements
        io.reactivex.functions.Function,
        io.reactivex.functions.Consumer,
        ActivityResultCallback<ActivityResult>,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * The meaning of kind differs per method: accept uses 0 to 10 plus a default, onActivityResult
     * uses 2 plus a default, and h uses 5, 6 and 7 plus a default.
     */
    public final int kind;
    public final Object target;

    public ViewCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // Any kind outside 0 to 10 reaches the default branch, which expects a RerouteViewModel
        // target.
        switch (kind) {
/* Left out: this lambda reads members its screen no longer has (the screens do this themselves now).
            case 0:
                {
                    RemoteDataSource dataSource = (RemoteDataSource) target;
                    AppToken token = (AppToken) o;
                    Intrinsics.checkNotNullParameter(dataSource, "this$0");
                    SessionStore sessionStore = dataSource.sessionStore;
                    // A null token fails this Kotlin null check and throws before anything reaches
                    // the session store.
                    Intrinsics.checkNotNullExpressionValue(token, "it");
                    sessionStore.saveToken(token);
                    return;
                }
            case 1:
                {
                    BaseItemViewModel viewModel = (BaseItemViewModel) target;
                    Boolean value = (Boolean) o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Function1 listener = viewModel.onValueChanged;
                    // The listener is optional. With no listener the value is dropped and is not
                    // null-checked.
                    if (listener != null) {
                        Intrinsics.checkNotNullExpressionValue(value, "it");
                        listener.invoke(value);
                    }
                    return;
                }
            case 2:
                {
                    LoadingViewModel viewModel = (LoadingViewModel) target;
                    // The incoming object is only cast and never read. This branch reacts only to
                    // the call itself.
                    mb.b_2 disposable = (mb.b_2) o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.loading.show();
                    return;
                }
*/
            case 3:
                {
                    ViewModelBinding viewModel = (ChangePasswordViewModel) target;
                    Result result = (Result) o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.hideLoading();
                    return;
                }
            case 4:
                {
                    ViewModelBinding viewModel = (EarningDetailViewModel) target;
                    Disposable disposable = (Disposable) o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.showLoading();
                    return;
                }
/* Left out: this lambda reads members its screen no longer has (the screens do this themselves now).
            case 5:
                {
                    HistoryViewModel viewModel = (HistoryViewModel) target;
                    Result result = (Result) o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Both the screen's own indicator and the parent view model's indicator are
                    // hidden. Dropping either call leaves one of them showing.
                    viewModel.loading.hide();
                    viewModel.parentViewModel.hideLoading();
                    return;
                }
*/
            case 6:
                {
                    FileUploadManager manager = (FileUploadManager) target;
                    Result result = (Result) o;
                    Intrinsics.checkNotNullParameter(manager, "this$0");
                    manager.loading.onRefresh();
                    return;
                }
            case 7:
                {
                    ViewModelBinding viewModel = (JobOfferDetailViewModel) target;
                    Result result = (Result) o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.hideLoading();
                    return;
                }
/* Left out: this lambda reads members its screen no longer has (the screens do this themselves now).
            case 8:
                {
                    JobOffersViewModel viewModel = (JobOffersViewModel) target;
                    mb.b_2 disposable = (mb.b_2) o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.loading.show();
                    return;
                }
*/
            case 9:
                {
                    ViewModelBinding viewModel = (LoginViewModel) target;
                    Result result = (Result) o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.hideLoading();
                    return;
                }
/* Left out: this lambda reads members its screen no longer has (the screens do this themselves now).
            case 10:
                {
                    MyJobViewModel viewModel = (MyJobViewModel) target;
                    mb.b_2 disposable = (mb.b_2) o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.loading.show();
                    return;
                }
*/
            // Covers kind 11 and every other value not listed above.
            default:
                {
                    ViewModelBinding viewModel = (RerouteViewModel) target;
                    Result result = (Result) o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.hideLoading();
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    String message = (String) target;
                    Validatable response = (Validatable) o;
                    Intrinsics.checkNotNullParameter(response, "it");
                    // A valid response goes to kb.d_2.i unchanged. An invalid one becomes
                    // InvalidRequiredDataException carrying `message`, or fixed fallback text when
                    // `message` is null.
                    return response.isValid() ? Observable.just(response)
                            : Observable.error(new AppRemote.InvalidRequiredDataException(message == null
                            ? "Non-null variable is null" : message));
                }
/* Left out: this lambda reads members its screen no longer has (the screens do this themselves now).
            default:
                {
                    // The result's content is ignored. Any result leads to a fresh account fetch.
                    AccountViewModel viewModel = (AccountViewModel) target;
                    Result result = (Result) o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Intrinsics.checkNotNullParameter(result, "it");
                    return viewModel.accountRepository.getAccount();
                }
*/
            default:
                throw new IllegalArgumentException("ViewCallback has no apply for kind " + kind);
        }
    }

    @Override
    public void onActivityResult(ActivityResult o) {
        int kind = this.kind;
        Boolean reload = null;
        switch (kind) {
/* Left out: this lambda reads members its screen no longer has (the screens do this themselves now).
            case 2:
                {
                    ProfileFragment fragment = (ProfileFragment) target;
                    ActivityResult result = (ActivityResult) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Cancelled or other results do nothing.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            BaseBundle extras = data.getExtras();
                            if (extras != null) {
                                // A missing key reads as false. `reload` stays null when there is
                                // no data or no extras, and areEqual against TRUE treats null as
                                // "do not reload".
                                reload = extras.getBoolean("reload_avatar", false);
                            }
                        }
                        if (Intrinsics.areEqual(reload, Boolean.TRUE)) {
                            fragment.getViewModel().reloadProfile();
                        }
                    }
                    return;
                }
*/
            default:
                {
                    HomeFragment fragment = (HomeFragment) target;
                    ActivityResult result = (ActivityResult) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Object value;
                        BaseBundle extras;
                        if (data != null && (extras = data.getExtras()) != null) {
                            // The extra is read untyped and cast to Boolean below. A non-Boolean
                            // value stored under this key throws ClassCastException.
                            value = extras.get("go_to_my_jobs_screen");
                        } else {
                            value = null;
                        }
                        if (Intrinsics.areEqual((Boolean) value, Boolean.TRUE)) {
                            HomeWidgetHandler handler = fragment.homeWidgetHandler;
                            // homeWidgetHandler is a late-initialised property. Reading it before
                            // it is set throws UninitializedPropertyAccessException, so the `throw
                            // null` after it never runs.
                            if (handler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("homeWidgetHandler");
                                throw null;
                            }
                            handler.openMyJobs();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onRefresh() {
        MyJobsFragment fragment = (MyJobsFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((MyJobsBinding) fragment.getBinder()).swipeRefresh.setRefreshing(false);
        // Both branches amount to refresh(loadAll).
/* MyJobViewModel has no loadAll/refresh: its loadJobs() reloads the list.
        if (fragment.getViewModel().loadAll) {
            fragment.getViewModel().refresh(true);
        } else {
            fragment.getViewModel().refresh(false);
        }
*/
        fragment.getViewModel().loadJobs();
    }

/* Left out: Firebase's and datatransport's task callbacks (library internals that no served package exposes).
    @Override
    public void d(u7.g_2 task) {
        qa.i0_2.a_2 request = (qa.i0_2.a_2) target;
        request.b.d(null);
    }

    @Override
    public Object e(u7.g_2 task) {
        u7.h source = (u7.h) target;
        // On success the task's value goes to source.d. On failure its exception goes to source.c.
        // requireNonNull turns a failed task with no exception into a NullPointerException.
        if (task.m()) {
            source.d(task.i());
        } else {
            Exception e = task.h();
            Objects.requireNonNull(e);
            source.c(e);
        }
        return null;
    }

    @Override
    public Object h() {
        switch (kind) {
            case 5:
                return ((a6.d_2) target).n();
            case 6:
                ((z5.k_2) target).i.c();
                return null;
            case 7:
                return ((a6.c_2) target).a();
            default:
                {
                    z5.m_2 worker = (z5.m_2) target;
                    // Every context returned by worker.b.O() is passed to worker.c.b with the
                    // fixed value 1.
                    for (t5.s_2 context : worker.b.O()) {
                        worker.c.b(context, 1);
                    }
                    return null;
                }
        }
    }

    @Override
    public void i(r9.a_2 handler) {
        o9.a_2 router = (o9.a_2) target;
        // Locking on the router makes the check, the add and the call one step for all code that
        // locks the same router. The handler is added to router.c only while router.b is an
        // r9.c_2, but it is passed to router.b in every case.
        synchronized (router) {
            if (router.b instanceof r9.c_2) {
                router.c.add(handler);
            }
            router.b.i(handler);
            return;
        }
    }
*/
}
