/*
 * Models one task read from JSON through Gson field names, wrapping a DeliveryStop, a
 * DeliveryState, a list of file uploads and a TemplateTask. Most properties and methods derive
 * display text or yes/no flags from the stop, the delivery state or the status id. They fall back
 * to an empty string, false or null when the part they need is absent. haveScanned is the only
 * field this code changes after construction, through setHaveScanned, and equals and hashCode both
 * include it. writeToParcel and TaskCreator carry every field across a Parcel in one fixed order,
 * and both sides must keep that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.TextTriple as JobLocation

data class Task(
    @SerializedName("id") private val id: String?,
    @SerializedName("job_id") private val jobId: String?,
    @SerializedName("stop_id") private val stopId: String?,
    @SerializedName("start_time") private val startTime: String?,
    @SerializedName("end_time") private val endTime: String?,
    @SerializedName("reached_time") private val reachedTime: String?,
    @SerializedName("delivery_scheduled_time") private val deliveryScheduledTime: String?,
    @SerializedName("live_delivery_scheduled_time") private val liveDeliveryScheduledTime: String?,
    @SerializedName("failed_reason_type_id") private val failedReasonTypeId: Int?,
    @SerializedName("comment") private val comment: String?,
    @SerializedName("task_delivery_status_type_id") private val taskDeliveryStatusTypeId: Int?,
    @SerializedName("stop") private val stop: DeliveryStop?,
    @SerializedName("file_uploads") private val fileUploads: List<FileUpload>?,
    @SerializedName("delivery_state") private val deliveryState: DeliveryState?,
    @SerializedName("have_scanned") private var haveScanned: Boolean?,
    @SerializedName("template") private var template: TemplateTask?
) : Parcelable, Validatable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = TaskCreator()
    }

    /**
     * True only when a stop exists and reports itself as a pickup. isDeliveryReady,
     * isDeliveryAllowed, isDeliveryFinishable and taskTypeCode all branch on this value.
     */
    val isPickupTask: Boolean
        get() = stop?.isPickup == true

    /**
     * Returns the stop's hasPinCode flag, or false when there is no stop.
     */
    val isStopActive: Boolean
        get() = stop?.hasPinCode ?: false

    /**
     * Returns the stop's isPodSignatureRequired flag, or false when there is no stop.
     */
    val isStopCompleted: Boolean
        get() = stop?.isPodSignatureRequired == true

    val hasActiveDeliveryState: Boolean
        get() = deliveryState?.isInProgress == true

    /**
     * True for status ids 40, 50 and 60 only; a null status or any other id gives false.
     */
    val isTaskTerminal: Boolean
        get() = taskDeliveryStatusTypeId == 50 ||
                taskDeliveryStatusTypeId == 60 ||
                taskDeliveryStatusTypeId == 40

    val isStatusAssigned: Boolean
        get() = taskDeliveryStatusTypeId == 30

    /**
     * Status id 40 is enough on its own, and so is any non-null failed reason id, whatever the
     * status.
     */
    val hasFailureInfo: Boolean
        get() = taskDeliveryStatusTypeId == 40 || failedReasonTypeId != null

    /**
     * A task with no stop counts as scanned. With a stop, only a stop that carries a QR code can
     * block this, and then haveScanned must be exactly true; null and false both give false.
     */
    fun isScanCompleted(): Boolean {
        val stop = stop ?: return true
        return !(stop.hasQrCode && haveScanned != true)
    }

    /**
     * Needs a delivery state. It is true when that state is marked but not uploaded or is ready to
     * complete, and it is never true for a pickup task.
     */
    fun isDeliveryReady(): Boolean {
        val deliveryState = deliveryState ?: return false
        return (deliveryState.isMarkedButNotUploaded || deliveryState.isReadyToComplete()) && !isPickupTask
    }

    /**
     * Passes the pickup flag to the delivery state's own check, and a missing delivery state gives
     * false. isDeliveryFinishable below works the same way through isReadyToCompleteUnless.
     */
    fun isDeliveryAllowed(): Boolean {
        return deliveryState?.isReadyToComplete(isPickupTask) ?: false
    }

    /**
     * Unlike isDeliveryReady, this ignores both the pickup flag and the marked-but-not-uploaded
     * state.
     */
    fun isDeliveryInProgress(): Boolean {
        return deliveryState?.isReadyToComplete() == true
    }

    fun isDeliveryFinishable(): Boolean {
        return deliveryState?.isReadyToCompleteUnless(isPickupTask) ?: false
    }

    fun isDeliveryPaused(): Boolean {
        return deliveryState?.hasOnlyStarted == true
    }

    /**
     * This is the same test as isScanRequiredExcept with the parcel code option switched off.
     */
    fun isDeliveryScanRequired(): Boolean {
        return deliveryState?.isNotStarted == true
    }

    /**
     * Maps to the stop's address, and stopTitle maps to the stop's name; each is empty when the
     * stop or the value is missing.
     */
    val stopName: String
        get() = stop?.address ?: ""

    val stopTitle: String
        get() = stop?.name ?: ""

    /**
     * Joins the stop's phone country code and phone number with no separator, using an empty
     * string for either one that is missing. For example, country code "65" with number "1234"
     * gives "651234", and no stop gives "".
     */
    val stopFullAddress: String
        get() = "${stop?.phoneCountryCode ?: ""}${stop?.phoneNumber ?: ""}"

    val isDeliveryStarted: Boolean
        get() = deliveryState?.isMarkedButNotUploaded == true

    fun getDeliveryScheduledTime(): String? = deliveryScheduledTime

    fun getComment(): String? = comment

    /**
     * Changing this flag changes equals and hashCode for this instance. It also decides
     * isScanCompleted when the stop has a QR code.
     */
    fun setHaveScanned(haveScanned: Boolean?) {
        this.haveScanned = haveScanned
    }

    fun getHaveScanned(): Boolean? = haveScanned

    fun getId(): String? = id

    fun getStop(): DeliveryStop? = stop

    fun getTaskDeliveryStatusTypeId(): Int? = taskDeliveryStatusTypeId

    /**
     * Requires only the three ids and the stop, and an empty string counts as missing for the ids.
     * The status, delivery state, uploads and template may all be null.
     */
    override fun isValid(): Boolean =
        !(id.isNullOrEmpty() || jobId.isNullOrEmpty() || stopId.isNullOrEmpty() || stop == null)

    /**
     * Returns the stop's pinCodeLength, or 0 when there is no stop.
     */
    val stopOrder: Int
        get() = stop?.pinCodeLength ?: 0

    /**
     * These text properties are declared nullable, but each falls back to an empty string, so none
     * of them returns null; location below passes null through.
     */
    val customerName: String?
        get() = stop?.itemName ?: ""

    val customerContactNumber: String?
        get() = stop?.itemCode ?: ""

    val location: JobLocation?
        get() = stop?.location

    val description: String?
        get() = stop?.deliveryInstruction ?: ""

    /**
     * Returns "" when there is no stop, "PU" for a pickup stop and "DO" for any other stop.
     */
    val taskTypeCode: String?
        get() {
            val stop = stop ?: return ""
            return if (stop.isPickup) {
                "PU"
            } else {
                "DO"
            }
        }

    val stopReference: String?
        get() = stop?.stopTypeLabel ?: ""

    val postalCode: String?
        get() = stop?.unitNumber ?: ""

    /**
     * True only when the delivery state exists and reports not started, and the parcel code option
     * is off.
     */
    fun isScanRequiredExcept(isEnableParcelCode: Boolean): Boolean {
        return deliveryState?.isNotStarted == true && !isEnableParcelCode
    }

    /**
     * Null when the upload list is null or empty, or when the first upload has no url. Uploads
     * after the first are never looked at.
     */
    val firstFileUploadUrl: String?
        get() = fileUploads?.firstOrNull()?.url

    /**
     * Null when there is no template; getContactName returns this same value.
     */
    val templateName: String?
        get() = template?.driverInformRecipientMessage

    /** The stop's phone with its country code, which the task row calls and chats with. */
    fun getContactPhone(): String = stopFullAddress

    /** The message the task row's WhatsApp chat starts with: the recipient template. */
    fun getContactName(): String? = templateName

    /** The code the stop asks for (its PIN), which the task row's code link shows. */
    fun getCode(): String? = stop?.pinCode

    override fun toString(): String =
        "Task(id=$id, jobId=$jobId, stopId=$stopId, startTime=$startTime, endTime=$endTime, reachTime=$reachedTime, deliveryScheduledTime=$deliveryScheduledTime, liveDeliveryScheduledTime=$liveDeliveryScheduledTime, failReasonTypeId=$failedReasonTypeId, failedComment=$comment, taskDeliveryStatus=$taskDeliveryStatusTypeId, stop=$stop, fileUploads=$fileUploads, deliveryState=$deliveryState, haveScanned=$haveScanned, template=$template)"

    override fun describeContents(): Int =
        0

    /**
     * Writes the fields in constructor order. Strings go through writeString, which stores null
     * itself. Every other nullable field is preceded by a flag int, 0 for null and 1 for present,
     * and only a present value follows. Adding or moving a field means changing TaskCreator in
     * step with it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.jobId)
        out.writeString(this.stopId)
        out.writeString(this.startTime)
        out.writeString(this.endTime)
        out.writeString(this.reachedTime)
        out.writeString(this.deliveryScheduledTime)
        out.writeString(this.liveDeliveryScheduledTime)
        if (this.failedReasonTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.failedReasonTypeId)
        }

        out.writeString(this.comment)
        if (this.taskDeliveryStatusTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.taskDeliveryStatusTypeId)
        }

        val deliveryStop = this.stop
        if (deliveryStop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryStop.writeToParcel(out, flags)
        }

        val fileUploads = this.fileUploads
        if (fileUploads == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fileUploads.size)
            // Each upload writes itself after the size and in list order, so TaskCreator reads
            // back exactly that many.
            fileUploads.forEach {
                it.writeToParcel(out, flags)
            }
        }

        val deliveryState2 = this.deliveryState
        if (deliveryState2 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryState2.writeToParcel(out, flags)
        }

        // This Boolean takes two ints when present: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        val haveScanned = this.haveScanned
        if (haveScanned == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (haveScanned) 1 else 0)
        }

        val currentTemplate = this.template
        if (currentTemplate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            currentTemplate.writeToParcel(out, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Task) return false

        if (this.id != other.id) return false
        if (this.jobId != other.jobId) return false
        if (this.stopId != other.stopId) return false
        if (this.startTime != other.startTime) return false
        if (this.endTime != other.endTime) return false
        if (this.reachedTime != other.reachedTime) return false
        if (this.deliveryScheduledTime != other.deliveryScheduledTime) return false
        if (this.liveDeliveryScheduledTime != other.liveDeliveryScheduledTime) return false
        if (this.failedReasonTypeId != other.failedReasonTypeId) return false
        if (this.comment != other.comment) return false
        if (this.taskDeliveryStatusTypeId != other.taskDeliveryStatusTypeId) return false
        if (this.stop != other.stop) return false
        if (this.fileUploads != other.fileUploads) return false
        if (this.deliveryState != other.deliveryState) return false
        if (this.haveScanned != other.haveScanned) return false
        if (this.template != other.template) return false

        return true
    }

    /**
     * Folds in all sixteen fields that equals compares, multiplying by 31 at each step and using 0
     * for null. Equal tasks therefore always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = 0
        result = ((result * 31) + (this.id?.hashCode() ?: 0))
        result = ((result * 31) + (this.jobId?.hashCode() ?: 0))
        result = ((result * 31) + (this.stopId?.hashCode() ?: 0))
        result = ((result * 31) + (this.startTime?.hashCode() ?: 0))
        result = ((result * 31) + (this.endTime?.hashCode() ?: 0))
        result = ((result * 31) + (this.reachedTime?.hashCode() ?: 0))
        result = ((result * 31) + (this.deliveryScheduledTime?.hashCode() ?: 0))
        result = ((result * 31) + (this.liveDeliveryScheduledTime?.hashCode() ?: 0))
        result = ((result * 31) + (this.failedReasonTypeId?.hashCode() ?: 0))
        result = ((result * 31) + (this.comment?.hashCode() ?: 0))
        result = ((result * 31) + (this.taskDeliveryStatusTypeId?.hashCode() ?: 0))
        result = ((result * 31) + (this.stop?.hashCode() ?: 0))
        result = ((result * 31) + (this.fileUploads?.hashCode() ?: 0))
        result = ((result * 31) + (this.deliveryState?.hashCode() ?: 0))
        result = ((result * 31) + (this.haveScanned?.hashCode() ?: 0))
        return ((result * 31) + (this.template?.hashCode() ?: 0))
    }

    class TaskCreator : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // Arguments are evaluated left to right, so each read consumes the Parcel in the order
            // writeToParcel wrote it, and the first readInt of each pair is the presence flag. For
            // haveScanned, the second int is read only when the flag is 1, and any nonzero value
            // becomes true.
            return Task(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else DeliveryStop.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This one size sets both the list capacity and the number of FileUpload
                    // entries read, so it must match the count that writeToParcel wrote.
                    val size = parcel.readInt()
                    ArrayList<FileUpload>(size).also { result ->
                        repeat(size) {
                            result += FileUpload.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                if (parcel.readInt() == 0) null else DeliveryState.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else TemplateTask.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Task?> =
            arrayOfNulls(size)
    }
}
