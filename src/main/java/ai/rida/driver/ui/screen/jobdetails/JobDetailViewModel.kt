/*
 * Drives a job-detail screen: it loads a job through the remote repository, copies its status,
 * customer, task and button state into observable fields for data binding, and fills a task
 * adapter with per-task view models. `bindJobDetails` is the single place the screen is rebuilt
 * from a `Job`. Loads, status updates and upload confirmations all end there on success.
 * `jobDetail`, `isActiveDelivery` and the two pending values are shared between those paths.
 * `onPhotoUploaded` relies on `pendingDeliveryVerificationTag` having been set beforehand, and it
 * then sends status 40. Every subscription is added to the shared `disposables`, and the loading
 * indicator is shown on subscribe.
 */
package ai.rida.driver.ui.screen.jobdetails

import jobdetails.JobAcceptResultHandler
import jobdetails.JobAlertHandler
import jobdetails.JobCancelResultHandler
import jobdetails.JobDetailViewActions
import jobdetails.ReloadResultHandler
import app.core.TransitionType
import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverViewModel
import ai.rida.driver.ui.screen.jobdetails.taskitem.TaskItemViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.callbacks2.RemoteRepository
import app.callbacks2.Result as ResponseModel
import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import common.observeOnMain
import common.subscribeOnIo
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import logging.Logger
import app.model.FileUpload
import model.Job
import navigation.NavigationEventHandler
import outcome.Outcome
import resources.ResourcesProvider
import rx.subscribeWithCallback
import app.session.DriverSession
import taskitem.TaskItemActions
import taskitem.TaskItemAdapter
import upload.FileUploadManager
import upload.JobDetailListener
import util.formatCustomerName

class JobDetailViewModel(
    alertViewModel: AlertViewModel,
    loadingViewModel: LoadingViewModel,
    toastViewModel: ToastViewModel,
    navigationEventHandler: NavigationEventHandler,
    val appDataRepository: RemoteRepository,
    val logger: Logger,
    @JvmField
    val context: ResourcesProvider,
    val taskItemActions: TaskItemActions,
    val sessionStore: DriverSession,
    @JvmField
    val failToDeliverViewModel: FailToDeliverViewModel,
    @JvmField
    val navigator: JobDetailViewActions,
) : ViewModelBinding(
    alertViewModel,
    loadingViewModel,
    toastViewModel,
    navigationEventHandler
), JobDetailListener {

    //Job Details handling
    @JvmField
    var jobDetail: Job? = null
    @JvmField
    val jobCode = ObservableField("")
    @JvmField
    val jobStatus = ObservableField("")
    @JvmField
    val customerName = ObservableField("")
    @JvmField
    val statusDrawable = ObservableInt(0)
    @JvmField
    val dropAddress = ObservableField("")
    @JvmField
    val actionButtonText = ObservableField("")
    @JvmField
    val todoTaskListVisibility = ObservableInt(View.VISIBLE)
    @JvmField
    val actionButtonVisibility = ObservableInt(View.GONE)
    @JvmField
    val completedTaskListVisibility = ObservableInt(View.GONE)
    @JvmField
    val emptyTaskMessage = ObservableField("")
    @JvmField
    val isReportIssueVisible = ObservableInt(View.VISIBLE)
    @JvmField
    val isRecipientInfoVisible = ObservableInt(View.GONE)
    @JvmField
    val isStartDeliveryVisible = ObservableInt(View.GONE)
    @JvmField
    val isVisibleHeader = ObservableInt(View.VISIBLE)
    @JvmField
    val lastUpdatedDateTimestamp = ObservableField("")
    @JvmField
    val taskItemAdapter: TaskItemAdapter = TaskItemAdapter()
    /**
     * Stays true until the first bind. After that it is recomputed from the job's ongoing tasks
     * and read by the task list, start hint and report rules.
     */
    var isActiveDelivery = true
    /**
     * Read only by `onPhotoUploaded`, which passes it as the verification tag of the status-40
     * update. While it is null a photo upload triggers no status change.
     */
    var pendingDeliveryVerificationTag: Int? = null
    /**
     * Sent as the `params` of the status-40 update after a photo is confirmed. It may be null.
     */
    var pendingTaskStageReason: String? = null

    // The names the screen, its handlers and bindings use for the members above.
    val jobDetails: Job? get() = jobDetail
    val lastUpdatedText get() = lastUpdatedDateTimestamp
    val resourcesProvider get() = context
    val resources get() = context
    val alertViewModel get() = alertViewViewModel
    val failToDeliverModel get() = failToDeliverViewModel
    val adapter get() = taskItemAdapter
    var isActiveJob: Boolean
        get() = isActiveDelivery
        set(value) { isActiveDelivery = value }
    var pendingTaskId: Int?
        get() = pendingDeliveryVerificationTag
        set(value) { pendingDeliveryVerificationTag = value }
    var pendingMessage: String?
        get() = pendingTaskStageReason
        set(value) { pendingTaskStageReason = value }


    /**
     * Built during construction with this view model as its listener, so upload callbacks can
     * arrive before any job is bound. The listener methods therefore return early when `jobDetail`
     * or the task id is missing.
     */
    val fileUploadHandler = FileUploadManager(disposables, appDataRepository, logger, this, context)
    val fileUploadManager get() = fileUploadHandler
    val attachmentUploader get() = fileUploadHandler

    /**
     * Updates the view model data based on the updated job response.
     */
    companion object {
        /** handleTaskResponse for the result handlers, which may hand over no job. */
        @JvmStatic
        fun handleTaskResponse(model: JobDetailViewModel, responseCode: Int, result: Job?) {
            // A null job is ignored, so the screen keeps its previous binding.
            result?.let { model.handleTaskResponse(responseCode, it) }
        }
    }

    fun handleTaskResponse(responseCode: Int, result: Job) {
        logger.withTag("JobDetailViewModel").logFormatted("task response: ", result)
        // status 40 resets the fail-to-deliver reasons
        if (responseCode == 40) {
            failToDeliverViewModel.resetReasons()
        }
        bindJobDetails(result)
    }

    /**
     * Order matters here. `jobDetail` and `isActiveDelivery` are assigned first because the
     * address lookup, `bindTaskItems`, `updateStartVisibility` and `updateReportVisibility` all
     * read them.
     */
    fun bindJobDetails(job: Job) {
        this.jobDetail = job
        // A job with no ongoing tasks counts as inactive. That hides the header, switches the list
        // to completed tasks and hides the start and report controls.
        isActiveDelivery = !job.hasNoOngoingTasks()

        isVisibleHeader.set(if (!isActiveDelivery) View.GONE else View.VISIBLE)
        jobCode.set(job.code)

        // status 10 and 30: accepted, 80: completed, 90/100/110: cancelled by driver/customer/admin
        val status = job.jobStatusTypeId
        // Any status not listed gets an empty status text.
        val isAccepted = status == 10 || status == 30
        // update status
        jobStatus.set(
            if (isAccepted) context.getString(R.string.mj_txt_accepted)
            else when (status) {
                80 -> context.getString(R.string.mj_txt_completed)
                90 -> context.getString(R.string.mj_txt_driver_cancelled)
                110 -> context.getString(R.string.mj_txt_admin_cancelled)
                100 -> context.getString(R.string.mj_txt_customer_cancelled)
                else -> ""
            }
        )
        // background drawable
        val drawableRes = when {
            isAccepted -> R.drawable.bg_rounded_job_status_accepted
            status == 80 -> R.drawable.bg_rounded_job_status_completed
            status == 100 || status == 110 -> R.drawable.bg_rounded_job_status_cancelled
            else -> R.drawable.bg_rounded_job_status_accepted
        }

        statusDrawable.set(drawableRes)
        customerName.set(formatCustomerName(job, logger))

        // update address
        val totalPrice = jobDetail?.totalEstimatedEarningValue
        // A null or empty value hides the recipient block and leaves `dropAddress` unchanged.
        if (totalPrice.isNullOrEmpty()) {
            isRecipientInfoVisible.set(View.GONE)
        } else {
            dropAddress.set(totalPrice)
            isRecipientInfoVisible.set(View.VISIBLE)
        }
        // update action button text
        val activeTask = job.firstOngoingTask
        // Checks run in order and the first true one picks the label. For example, a task that is
        // both started and finishable shows the submit-photo text, and no ongoing task gives an
        // empty label.
        val actionText = when {
            activeTask == null -> ""
            activeTask.isDeliveryScanRequired() -> context.getString(R.string.jd_txt_start_job)
            activeTask.isDeliveryPaused() -> context.getString(R.string.jd_txt_mark_reached)
            activeTask.isDeliveryStarted -> context.getString(R.string.jd_txt_submit_photo)
            activeTask.isDeliveryAllowed() -> context.getString(R.string.jd_txt_mark_as_collected)
            activeTask.isDeliveryFinishable() -> context.getString(R.string.jd_txt_mark_as_delivered)
            activeTask.isDeliveryAllowed() -> context.getString(R.string.jd_txt_mark_as_collected)
            else -> ""
        }
        actionButtonText.set(actionText)
        // Selection is cleared on every bind because the task rows are rebuilt from scratch below.
        taskItemActions.clearSelection()

        // update task list
        bindTaskItems(job)


        updateStartVisibility(job)
        updateReportVisibility(job)

        navigator.updateBadge(job.ongoingTaskCount, job.completedTaskCount)
        // update action button visibility
        val visible = job.isActionEnabled() && job.isAssigned()
        actionButtonVisibility.set(
            if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    fun bindTaskItems(job: Job) {
        // The adapter is emptied first, so a branch that submits nothing leaves no rows from the
        // previous job.
        taskItemAdapter.submitList(emptyList())
        if (isActiveDelivery) {
            // Active mode lists only ongoing tasks. A null or empty list sets the no-to-do
            // message, hides the to-do list and shows the completed list.
            if (job.ongoingTasks.isNullOrEmpty()) {
                emptyTaskMessage.set(context.getString(R.string.jd_txt_no_to_do_task))
                todoTaskListVisibility.set(View.GONE)
                completedTaskListVisibility.set(View.VISIBLE)
            } else {
                emptyTaskMessage.set(context.getString(R.string.jd_txt_no_completed_task))
                todoTaskListVisibility.set(View.VISIBLE)
                completedTaskListVisibility.set(View.GONE)



                // Each row gets the job code, or an empty string when the code is null. It also
                // gets the job's assignment state and is marked not completed.
                val ongoingTaskItems =
                    job.ongoingTasks.orEmpty().map { task ->
                        TaskItemViewModel(
                            task,
                            job.code ?: "",
                            context,
                            logger,
                            taskItemActions,
                            isCompletedTask = false,
                            isAssigned = job.isAssigned()
                        )
                    }
                taskItemAdapter.submitList(ongoingTaskItems)
            }
        } else {
            // Inactive mode lists completed tasks and leaves `emptyTaskMessage` as it was. Rows
            // are built the same way as ongoing ones but flagged completed.
            if (job.completedTasks.isNullOrEmpty()) {
                completedTaskListVisibility.set(View.VISIBLE)
                todoTaskListVisibility.set(View.GONE)
            } else {

                completedTaskListVisibility.set(View.GONE)
                todoTaskListVisibility.set(View.VISIBLE)

                val completedTaskItems =
                    job.completedTasks.orEmpty().map { task ->
                        TaskItemViewModel(
                            task,
                            job.code ?: "",
                            context,
                            logger,
                            taskItemActions,
                            isCompletedTask = true,
                            isAssigned = job.isAssigned()
                        )
                    }
                taskItemAdapter.submitList(completedTaskItems)
            }
        }
    }

    /**
     * Shows the start-delivery hint only while the delivery is active
     * and its first ongoing task is ready.
     */
    fun updateStartVisibility(job: Job) {
        // Both conditions must hold. A ready first task on an inactive job, or an active job with
        // no first task, hides the hint.
        isStartDeliveryVisible.set(
            if (job.firstOngoingTask?.isDeliveryReady() == true && isActiveDelivery) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    fun updateJobStatus(jobId: String, taskId: Int, verificationTag: Int?, params: String?) {
        val utcDate = Date()
        // Formats the current instant as year-month-day, a literal `T`, time with milliseconds and
        // a literal `Z`. The fixed locale keeps the digits Latin.
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "SG"))
        // Without the UTC time zone the formatter would print device-local time while still
        // appending the literal `Z`.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val formattedDateTime = dateFormat.format(utcDate)
        // Delivered (30) and failed (40) results go through their handlers; an expired session and
        // a reassigned task are handled below for every status.
        val statusResultHandler: ((ResponseModel<*>) -> Unit)? = when (taskId) {
            30 -> JobAcceptResultHandler(this)
            40 -> JobCancelResultHandler(this)
            else -> null
        }
        appDataRepository.doTask(jobId, formattedDateTime, taskId, verificationTag, params)
            .applySchedulers()
            .doOnSubscribe { showLoading2() }
            .doFinally { hideLoading2() }
            .subscribeWithCallback { response ->
                if (statusResultHandler != null && response !is ResponseModel.UnauthorizedError &&
                    response !is ResponseModel.TaskReassigned
                ) {
                    statusResultHandler(response)
                } else when (response) {
                    is ResponseModel.Success -> {
                        // The task id doubles as the response code, so `handleTaskResponse` can
                        // react to specific statuses before rebinding.
                        handleTaskResponse(taskId, response.data)
                    }

                    is ResponseModel.UnauthorizedError -> {
                        navigateToLoginOnTokenExpired()
                    }

                    is ResponseModel.NoInternetError -> {
                        showToast(
                            Outcome.ERROR,
                            context.getString(R.string.shv_txt_no_internet_title),
                            context.getString(R.string.shv_txt_no_internet_sms)
                        )
                        // Stamps the local wall-clock time in JDBC timestamp format, unlike the
                        // UTC string sent to the server.
                        lastUpdatedDateTimestamp.set(Timestamp(System.currentTimeMillis()).toString())
                    }


                    is ResponseModel.TaskReassigned -> {
                        navigator.showAlertDialog(response.title, response.errorMessage)
                    }

                    else -> {
                        showToast(
                            Outcome.ERROR,
                            context.getString(R.string.jd_txt_server_error_title),
                            context.getString(R.string.jd_txt_server_error_sms)
                        )
                        lastUpdatedDateTimestamp.set(Timestamp(System.currentTimeMillis()).toString())
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * Returns the id of the first ongoing task, not a job id. It is null when no job is bound or
     * the job has no ongoing task.
     */
    fun getJobId(): String? = jobDetail?.firstOngoingTask?.getId()


    fun fetchJobDetails(jobId: String) {
        // Non-null stored failed-delivery reasons mean the types call is skipped and only the trip
        // is fetched.
        if (sessionStore.getFailedDeliveryReasons() != null) {
            // This path never calls `loadReasons`, so the fail-to-deliver list keeps whatever it
            // already holds.
            appDataRepository.getTrip(jobId)
                .applySchedulers()
                .doOnSubscribe { showLoading2() }
                .doFinally { hideLoading2() }
                .subscribeWithCallback { result ->
                    // Other results show their alert.
                    if (result !is ResponseModel.Success) JobAlertHandler(this).invoke(result)
                    // Only a success rebinds. Every other result goes to `JobAlertHandler` and the
                    // screen is left unchanged.
                    if (result is ResponseModel.Success) {
                        bindJobDetails(result.data)
                    }
                }
                .addTo(disposables)
            return
        }
        // Fetches the types first and the trip only after they arrive. The types result is
        // discarded and only the trip result reaches the callback.
        appDataRepository.getTypes()
            .subscribeOnIo()
            .flatMap { appDataRepository.getTrip(jobId) }
            .observeOnMain()
            .doOnSubscribe { showLoading2() }
            .doFinally { hideLoading2() }
            .subscribeWithCallback { result ->
                // The reasons the types call just stored are listed now; other results show their
                // alert.
                failToDeliverViewModel.loadReasons()
                // Failures show their alert, as in the reasons-present path above.
                if (result !is ResponseModel.Success) JobAlertHandler(this).invoke(result)
                if (result is ResponseModel.Success) {
                    bindJobDetails(result.data)
                }
            }
            .addTo(disposables)
    }

    /**
     * Loads the job again after a screen opened from here (scanner, reroute) changed it.
     */
    fun reloadJobDetails(jobId: String) {
        // Skips the types call and hands the whole result to `ReloadResultHandler` instead of
        // binding inline.
        appDataRepository.getTrip(jobId)
            .applySchedulers()
            .doOnSubscribe { showLoading2() }
            .doFinally { hideLoading2() }
            .subscribeWithCallback(ReloadResultHandler(this))
            .addTo(disposables)
    }

    /**
     * Closes the screen: an alert on it was confirmed or closed.
     */
    fun clearSelection(transition: TransitionType? = null) {
        // Closing is delegated to the base `navigateTo` with the given transition, which may be
        // null.
        navigateTo(null, null, false, true, transition)
    }

    /**
     * An outdated delivery date hides the report option even on an active job. Otherwise it shows
     * only for an active job that still has ongoing tasks.
     */
    fun updateReportVisibility(job: Job) {
        if (job.isDeliveryDateOutdated(logger)) {
            isReportIssueVisible.set(View.GONE)
        } else if (isActiveDelivery && !job.hasNoOngoingTasks()) {
            isReportIssueVisible.set(View.VISIBLE)
        } else {
            isReportIssueVisible.set(View.GONE)
        }
    }

    /**
     * The upload manager's retry and refresh callbacks map onto showing and hiding the loading
     * indicator.
     */
    override fun onRetryLoad() {
        showLoading2()
    }

    override fun onRefresh() {
        hideLoading2()
    }

    override fun showNetworkRetry() {
        // A network-retry request from the upload manager sends the driver to login through the
        // base class.
        navigateToLoginOnTokenExpired()
    }

    override fun showErrorDialog(title: String, message: String) {
        showToast(Outcome.ERROR, title, message)
    }

    /**
     * `markLastUpdated` and `markLastSyncTime` write the same field with the same local timestamp
     * format.
     */
    override fun markLastUpdated() {
        lastUpdatedDateTimestamp.set(Timestamp(System.currentTimeMillis()).toString())
    }

    override fun markLastSyncTime() {
        lastUpdatedDateTimestamp.set(Timestamp(System.currentTimeMillis()).toString())
    }

    override fun setOnlineStatus(isConnected: Boolean) {
        // The connection flag is passed straight to the screen's loading state.
        navigator.setLoading(isConnected)
    }

    override fun onFileUploaded(fileUpload: FileUpload) {
        // Each guard returns silently. No bound job, a null or empty file id, or a null or empty
        // job id skips both confirmation and reload.
        val trip = jobDetail ?: return
        val fileId = fileUpload.fileId ?: return
        if (fileId.isEmpty()) return
        val id = trip.jobId ?: return
        if(id.isEmpty()) return
        // The trip is reloaded only after the file confirmation emits. Only a successful reload
        // rebinds the screen, and the indicator is hidden in the callback whatever the result.
        appDataRepository.confirmFiles(arrayOf(fileUpload.fileId))
            .subscribeOnIo()
            .flatMap { appDataRepository.getTrip(id) }
            .observeOnMain()
            .doOnSubscribe { showLoading2() }
            .subscribeWithCallback { result ->
                hideLoading2()
                if (result is ResponseModel.Success) {
                    bindJobDetails(result.data)
                }
            }
            .addTo(disposables)
    }

    override fun onPhotoUploaded(fileUpload: FileUpload) {
        // Once the photo is confirmed, the task is failed with the pending reason (the
        // verification tag) and comment. The call needs both the tag and an ongoing task id;
        // without either it does nothing.
        val taskId = pendingDeliveryVerificationTag ?: return
        val jobId = getJobId() ?: return

        // A null file id is sent as an empty string instead of stopping the call.
        appDataRepository.confirmFiles(arrayOf(fileUpload.fileId ?: ""))
            .subscribeOnIo()
            .observeOnMain()
            .doOnSubscribe { showLoading2() }
            .subscribeWithCallback { result ->
                hideLoading2()
                // After a successful confirmation, status 40 is sent with the first ongoing task's
                // id, the pending tag and the pending reason. Its result therefore goes through
                // `JobCancelResultHandler`.
                if (result is ResponseModel.Success) {
                    updateJobStatus(jobId, 40, taskId, pendingTaskStageReason)
                }
            }
            .addTo(disposables)
    }


}
