/*
 * Holds one delivery job whose fields come from JSON through the Gson names on each property, and
 * derives views over its three task lists (all, completed, ongoing). It also offers status checks
 * keyed on the numeric status id. isValid decides whether the required identity fields arrived.
 * The job moves between Android components as a Parcelable, so writeToParcel and CREATOR must keep
 * the same field order and the same null-flag scheme, nested estimate, currency, task, action and
 * template objects included.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.logging.Logger
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class Job(
    @SerializedName("id") val jobId: String?,
    @SerializedName("delivery_date") val deliveryDate: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("job_status_type_id") val jobStatusTypeId: Int?,
    @SerializedName("assigned_to_user_id") val assignedToUserId: String?,
    @SerializedName("delivery_scheduled_completed_time") val deliveryScheduledCompletedTime: String?,
    @SerializedName("driver_notice_text") val driverNoticeText: String?,
    @SerializedName("delivery_scheduled_total_distance_travel") val deliveryScheduledTotalDistanceTravel: DeliveryEstimated?,
    @SerializedName("delivery_scheduled_total_time") val deliveryScheduledTotalTime: DeliveryEstimated?,
    @SerializedName("total_estimated_earning") val totalEstimatedEarning: Currency?,
    @SerializedName("tasks") val tasks: List<Task>?,
    @SerializedName("completed_tasks") val completedTasks: List<Task>?,
    @SerializedName("ongoing_tasks") val ongoingTasks: List<Task>?,
    @SerializedName("action_status") val actionStatus: ActionStatus?,
    @SerializedName("template") val template: TemplateJob?
) : Validatable, Parcelable {

    /**
     * A null list counts as zero, so this and the other two count properties always return an Int.
     */
    val completedTaskCount get() = completedTasks?.size ?: 0

    val ongoingTaskCount get() = ongoingTasks?.size ?: 0

    val templateName get() = template?.getDriverInformCustomerSupportMessage()

    val totalEstimatedEarningValue get() = totalEstimatedEarning?.formatSymbolAfter()

    val taskCount get() = tasks?.size ?: 0

    /**
     * Gives an empty string, not null, when the list is null or empty or the task has no stop or
     * address; with a single task the first and last titles are the same address.
     */
    val firstTaskTitle get() = tasks?.firstOrNull()?.getStop()?.address.orEmpty()

    val lastTaskTitle get() = tasks?.lastOrNull()?.getStop()?.address.orEmpty()

    /**
     * Null both when ongoingTasks is null and when it is empty.
     */
    val firstOngoingTask get() = ongoingTasks?.firstOrNull()

    val firstTaskLocation get() = tasks?.firstOrNull()?.location

    val lastTaskLocation get() = tasks?.lastOrNull()?.location

    fun checkTasksNotEmpty() {
        tasks?.isEmpty()
    }

    // True when the delivery date falls on a later day than today
    fun isDeliveryDateOutdated(logKitManager: Logger): Boolean {
        val dateStr = deliveryDate
        // A missing date is reported as not later than today, the same answer a parse failure
        // gives.
        if (dateStr.isNullOrEmpty()) {
            return false
        }
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale("en", "SG"))
            format.timeZone = TimeZone.getTimeZone("UTC")
            // parse reads the leading yyyy-MM-dd part and throws when the string does not start
            // with that pattern, and the catch below turns that into false.
            val date = format.parse(dateStr)
            if (date != null) {
                val currentCal = Calendar.getInstance()
                val dateToCheck = Calendar.getInstance()
                dateToCheck.time = date

                // A later year is enough on its own; within the same year, a later month or a
                // later day-of-year makes it true. Example: same year, same month, day-of-year 70
                // against 65 gives true through the last check, while an equal day-of-year gives
                // false.
                var result = false
                result = result || (dateToCheck[Calendar.YEAR] > currentCal[Calendar.YEAR])
                result = result || (dateToCheck[Calendar.YEAR] == currentCal[Calendar.YEAR] && dateToCheck[Calendar.MONTH] > currentCal[Calendar.MONTH])
                result = result || (dateToCheck[Calendar.YEAR] == currentCal[Calendar.YEAR] && dateToCheck[Calendar.DAY_OF_YEAR] > currentCal[Calendar.DAY_OF_YEAR])
                result
            } else {
                false
            }
        } catch (e: Exception) {
            // Any exception from parsing or calendar work is logged through the passed logger and
            // reported as not outdated.
            logKitManager.logException(e)
            false
        }
    }

    /**
     * Status ids 100, 110 and 90 count as completed; a null id or any other value does not.
     */
    fun isJobCompleted() = when (jobStatusTypeId) {
        100,
        110,
        90 -> true
        else -> false
    }

    /**
     * Only id 80 counts here, and a null id is not cancelled.
     */
    fun isCancelled() = when (jobStatusTypeId) {
        80 -> true
        else -> false
    }

    /**
     * Only id 30 counts here, and a null id is not assigned.
     */
    fun isAssigned() = when (jobStatusTypeId) {
        30 -> true
        else -> false
    }

    /**
     * A null ongoing list gives false, so this is true only for a list that is present and empty.
     */
    fun hasNoOngoingTasks() = ongoingTasks?.isEmpty() ?: false

    /**
     * Gives false when actionStatus is null.
     */
    fun isActionEnabled() = actionStatus?.isQRCodeRequired ?: false

    /**
     * True if any task reports isStopActive; a null list gives false.
     */
    fun hasTaskWithFlag() = tasks?.any { it.isStopActive } ?: false

    /**
     * Counts tasks whose stop exists and has isPickup exactly false. Tasks with a null stop or
     * null isPickup fall into neither this count nor countFinishedTasks, so the two need not add
     * up to taskCount.
     */
    fun countUnfinishedTasks() = tasks?.count { it.getStop()?.isPickup == false } ?: 0

    fun countFinishedTasks() = tasks?.count { it.getStop()?.isPickup ?: false } ?: 0

    /**
     * A null scanned flag counts as not set.
     */
    fun countTasksWithFlagSet() = tasks?.count { it.getHaveScanned() ?: false } ?: 0

    /**
     * Counts tasks whose scanned flag is explicitly false and whose stop requires a QR code; a
     * null scanned flag is taken as true and so excluded. The elvis binds tighter than &&, so a
     * null stop or a null qrCodeRequired makes that task not count.
     */
    fun countPendingFlagTasks() = tasks?.count { !(it.getHaveScanned() ?: true) && it.getStop()?.qrCodeRequired ?: false } ?: 0

    /**
     * A task that meets both conditions is still counted once.
     */
    fun countSpecialTasks() = tasks?.count { it.isTaskTerminal || it.hasFailureInfo } ?: 0

    override fun toString(): String {
        return StringBuilder().apply {
            append("Job(id=$jobId, deliveryDate=$deliveryDate, code=$code, jobStatus=$jobStatusTypeId")
            append(", assignedUserId=$assignedToUserId, estCompletedTime=$deliveryScheduledCompletedTime")
            append(", driverNoticeText=$driverNoticeText")
            append(", estDistance=$deliveryScheduledTotalDistanceTravel, estTime=$deliveryScheduledTotalTime")
            append(", estPrice=$totalEstimatedEarning")
            append(", tasks=$tasks, completedTasks=$completedTasks, toDoTasks=$ongoingTasks")
            append(", actionStatus=$actionStatus")
            append(", template=$template")
            append(')')
        }.toString()
    }

    /**
     * Only id, code and deliveryDate (non-empty) and the status id (non-null) are required; all
     * lists, estimates, action status and template may be null.
     */
    override fun isValid(): Boolean {
        return !jobId.isNullOrEmpty()
                && !code.isNullOrEmpty()
                && !deliveryDate.isNullOrEmpty()
                && jobStatusTypeId != null
    }

    override fun describeContents() = 0

    /**
     * Each nullable non-string field is written as a 0/1 presence int, followed by its value only
     * when the flag is 1, and lists add their size before the elements. Example: jobStatusTypeId
     * 30 writes 1 then 30, a null id writes just 0, and two tasks write 1, 2, then each task in
     * turn. Strings rely on writeString's own null handling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jobId)
        dest.writeString(deliveryDate)
        dest.writeString(code)
        if (jobStatusTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(jobStatusTypeId)
        }
        dest.writeString(assignedToUserId)
        dest.writeString(deliveryScheduledCompletedTime)
        dest.writeString(driverNoticeText)
        if (deliveryScheduledTotalDistanceTravel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryScheduledTotalDistanceTravel.writeToParcel(dest, flags)
        }
        if (deliveryScheduledTotalTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryScheduledTotalTime.writeToParcel(dest, flags)
        }
        if (totalEstimatedEarning == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totalEstimatedEarning.writeToParcel(dest, flags)
        }
        if (tasks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tasks.size)
            tasks.forEach { it.writeToParcel(dest, flags) }
        }
        if (completedTasks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(completedTasks.size)
            completedTasks.forEach { it.writeToParcel(dest, flags) }
        }
        if (ongoingTasks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ongoingTasks.size)
            ongoingTasks.forEach { it.writeToParcel(dest, flags) }
        }
        if (actionStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actionStatus.writeToParcel(dest, flags)
        }
        if (template == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            template.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Job> {
            // Reads back in the order writeToParcel wrote. Kotlin evaluates named arguments in the
            // order they appear here, so reordering these lines would misalign the stream. Each
            // conditional reads the presence int first and reads the value only when that int is
            // non-zero.
            override fun createFromParcel(parcel: Parcel): Job {
                return Job(
                    jobId = parcel.readString(),
                    deliveryDate = parcel.readString(),
                    code = parcel.readString(),
                    jobStatusTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    assignedToUserId = parcel.readString(),
                    deliveryScheduledCompletedTime = parcel.readString(),
                    driverNoticeText = parcel.readString(),
                    deliveryScheduledTotalDistanceTravel = if (parcel.readInt() == 0) null else DeliveryEstimated.CREATOR.createFromParcel(parcel),
                    deliveryScheduledTotalTime = if (parcel.readInt() == 0) null else DeliveryEstimated.CREATOR.createFromParcel(parcel),
                    totalEstimatedEarning = if (parcel.readInt() == 0) null else Currency.CREATOR.createFromParcel(parcel),
                    tasks = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Task.CREATOR.createFromParcel(parcel) },
                    completedTasks = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Task.CREATOR.createFromParcel(parcel) },
                    ongoingTasks = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Task.CREATOR.createFromParcel(parcel) },
                    actionStatus = if (parcel.readInt() == 0) null else ActionStatus.CREATOR.createFromParcel(parcel),
                    template = if (parcel.readInt() == 0) null else TemplateJob.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Job?> = arrayOfNulls(size)
        }
    }
}
