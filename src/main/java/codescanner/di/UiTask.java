package codescanner.di;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.codescanner.CodeScannerActivity;
import ai.rida.driver.ui.screen.codescanner.CodeScannerViewModel;
import ai.rida.driver.ui.screen.main.MainActivity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/* Left out: kinds 2, 3 and the default were emoji2's and Firebase Messaging's init tasks and Balloon's show task (library internals that no served package exposes).
import androidx.emoji2.text.k_2;
*/

import app.databinding.MainBindingBase;
import app.model.DeliveryStop;
import app.model.Job;
import app.model.Task;

import com.google.firebase.messaging.FirebaseMessaging;
import com.skydoves.balloon.Balloon;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
import messaging.NotificationDelegationTask;

import tasks.CompletionSource;
import tasks.TaskFactory;
*/

/**
 * Runs one of several unrelated UI actions chosen by kind; target must be the type that kind casts
 * to, or the cast fails.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CodeScannerActivity codeScannerActivity = (CodeScannerActivity) target;
                CodeScannerViewModel viewModel = codeScannerActivity.getViewModel();
                // Compared with each stop's code through Objects.equals, so a null scan matches a
                // task whose stop or code is null.
                String code = CodeScannerActivity.lastScannedValue;
                Job job = viewModel.job;
                List<Task> tasks;
                Task matchedTask = null;
                // A missing job or task list leaves matchedTask null, so the scan is reported as
                // not found.
                if (job != null && (tasks = job.getTasks()) != null) {
                    for (Task task : tasks) {
                        DeliveryStop stop = task.getStop();
                        if (Objects.equals(stop == null ? null : stop.getQrCode(), code)) {
                            matchedTask = task;
                            // The first match wins; later tasks with the same code stay unmarked.
                            break;
                        }
                    }
                }
                if (matchedTask == null) {
                    viewModel.scanHandler.onCodeNotFound();
                    // 0 shows the not-found hint, 4 hides it
                    viewModel.visibility.set(0);
                } else {
                    viewModel.visibility.set(4);
                    // Marked before counting so the texts and the all-scanned check include this
                    // task.
                    matchedTask.setHaveScanned(Boolean.TRUE);
                    viewModel.scanHandler.playBeep();
                    Job currentJob = viewModel.job;
                    if (currentJob != null) {
                        viewModel.getPendingText().set(viewModel.resourcesProvider.getString(R.string.cs_pending, currentJob.countPendingFlagTasks()));
                        viewModel.getScannedText().set(viewModel.resourcesProvider.getString(R.string.cs_have_scanned, currentJob.countTasksWithFlagSet()));
                    }
                    Job scannedJob = viewModel.job;
                    List<Task> jobTasks;
                    Integer scannedCount = null;
                    if (scannedJob != null && (jobTasks = scannedJob.getTasks()) != null) {
                        ArrayList<Task> scannedTasks = new ArrayList<>();
                        for (Task task : jobTasks) {
                            if (Boolean.TRUE.equals(task.getHaveScanned())) {
                                scannedTasks.add(task);
                            }
                        }
                        scannedCount = scannedTasks.size();
                    }
                    Integer taskCount = null;
                    Job totalJob = viewModel.job;
                    if (totalJob != null) {
                        List<Task> allTasks = totalJob.getTasks();
                        if (allTasks != null) {
                            taskCount = allTasks.size();
                        }
                    }
                    // All scanned once no task that needs a code scan is left pending (tasks
                    // without a QR code can never be scanned, so counting them would never fire).
                    if (scannedJob != null && scannedJob.countPendingFlagTasks() == 0) {
                        viewModel.scanHandler.navigateAfterScan();
                    }
                }
                return;
            }
            // Switches the main pager to its second page, index 1.
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                ((MainBindingBase) mainActivity.getBinder()).viewPager.setCurrentItem(1);
                return;
            }
/* Left out: kinds 2, 3 and the default were emoji2's and Firebase Messaging's init tasks and Balloon's show task (library internals that no served package exposes).
            case 2:
                ((k_2.b_2) target).c();
                return;
            case 3: {
                Context context = ((FirebaseMessaging) target).d;
                Context applicationContext = context.getApplicationContext();
                // Runs only until the messaging preference flag is set; the application context is
                // preferred when present, and mode 0 is private.
                if (!(applicationContext == null ? context : applicationContext)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)) {
                    // Defaults to true unless manifest meta-data sets the flag, including when the
                    // package lookup fails.
                    boolean delegationEnabled;
                    try {
                        Context appContext = context.getApplicationContext();
                        PackageManager packageManager = appContext.getPackageManager();
                        if (packageManager != null) {
                            // 128 is GET_META_DATA; without it metaData is not filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null
                                        && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                } else {
                                    delegationEnabled = true;
                                }
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        delegationEnabled = true;
                    }

                    // Below API 29 no delegation task runs; an already completed task is created
                    // instead.
                    if (Build.VERSION.SDK_INT < 29) {
                        TaskFactory.completed(null);
                    } else {
                        CompletionSource completionSource = new CompletionSource();
                        // Runs synchronously on this thread; the completion source is not kept
                        // here.
                        new NotificationDelegationTask(context, delegationEnabled, completionSource).run();
                    }
                }
                return;
            }
            // Every kind other than 0 to 3 lands here and expects a Balloon target.
            default: {
                Balloon balloon = (Balloon) target;
                Handler handler = new Handler(Looper.getMainLooper());
                androidx.appcompat.widget.c_2 task = new androidx.appcompat.widget.c_2(4, balloon);
                // A zero delay still posts to the main queue, so the action runs after the current
                // message rather than inline.
                handler.postDelayed(task, 0L);
                return;
            }
*/
            default:
                throw new IllegalArgumentException("UiTask has no kind " + kind);
        }
    }
}
