/*
 * Builds the display state of one task card in its constructor from the Task and the two flags.
 * This covers the title, status, address lines, optional rows and their visibility, icon
 * drawables, a top-corner background and a code hint. Most optional rows follow one rule: a blank
 * source (null for the reason URL) hides the row and leaves its text at the empty default. The
 * class itself sets its observables only in init. The task, resources, logger and handler stay
 * exposed as fields.
 */
package ai.rida.driver.ui.screen.jobdetails.taskitem

import ai.rida.driver.R
import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import logkit.Logger
import app.model.Task
import provider.ResourcesProvider
import taskitem.TaskItemActions
import taskitem.stopContactNumber
import taskitem.stopCustomerName
import taskitem.stopDescription
import taskitem.stopPostalCode
import util.Preconditions

class TaskItemViewModel(
    task: Task,
    stopIndex: String?,
    resourcesProvider: ResourcesProvider,
    logKitManager: Logger,
    taskItemHandler: TaskItemActions,
    isCompletedTask: Boolean,
    isAssigned: Boolean
) : BaseItemViewModel(false) {

    /**
     * isMapTask holds the isCompletedTask argument and only chooses the top-corner branch;
     * showDetails holds isAssigned and drives the three detail visibilities.
     */
    private val isMapTask = isCompletedTask
    private val showDetails = isAssigned

    @JvmField
    val task = task
    val resources = resourcesProvider
    val logKit = logKitManager
    @JvmField
    val handler = taskItemHandler

    @JvmField
    val topCornerBackground = ObservableInt(R.drawable.bg_rounded_top_corner_inactive)

    @JvmField
    val titleText = ObservableField("")
    @JvmField
    val statusText = ObservableField("")
    @JvmField
    val addressText = ObservableField("")
    @JvmField
    val nameText = ObservableField("")
    @JvmField
    val codeText = ObservableField("")

    @JvmField
    val customerIcon = ObservableInt(R.drawable.ic_customer_inactive)
    @JvmField
    val phoneIcon = ObservableInt(R.drawable.ic_phone_inactive)
    @JvmField
    val whatsappIcon = ObservableInt(R.drawable.ic_whatsapp_inactive)
    @JvmField
    val mapIcon = ObservableInt(R.drawable.ic_show_map_inactive)

    /**
     * Each visibility narrows the one before it: details needs isAssigned, return also needs a
     * non-pickup task, and pickup also needs an active stop. For example, an assigned pickup task
     * shows details but hides both return and pickup.
     */
    @JvmField
    val detailsVisibility = ObservableInt(if (showDetails) View.VISIBLE else View.GONE)
    @JvmField
    val returnVisibility =
        ObservableInt(if (showDetails && !task.isPickupTask) View.VISIBLE else View.GONE)
    @JvmField
    val pickupVisibility =
        ObservableInt(if (showDetails && !task.isPickupTask && task.isStopActive) View.VISIBLE else View.GONE)

    @JvmField
    val completeWithinText = ObservableField("")
    @JvmField
    val hintText = ObservableField("")
    @JvmField
    val noteText = ObservableField("")
    @JvmField
    val timeText = ObservableField("")
    @JvmField
    val dateText = ObservableField("")
    @JvmField
    val contactText = ObservableField("")
    @JvmField
    val contactVisibility = ObservableInt(View.GONE)
    @JvmField
    val extraVisibility = ObservableInt(View.GONE)

    @JvmField
    val reasonText = ObservableField("")
    @JvmField
    val reasonVisibility = ObservableInt(View.GONE)
    @JvmField
    val reasonRowVisibility = ObservableInt(View.VISIBLE)

    @JvmField
    val cancelVisibility = ObservableInt(View.GONE)
    @JvmField
    val cancelReasonText = ObservableField("")

    @JvmField
    val completeWithinVisibility = ObservableInt(View.GONE)
    @JvmField
    val hintVisibility = ObservableInt(View.GONE)
    @JvmField
    val statusVisibility = ObservableInt(View.GONE)

    /**
     * With no stop the title is empty. Otherwise it is the type label, a space and stopIndex:
     * stopTypeId 2 with index "3" gives the drop-off label then " 3", an unknown type gives just "
     * 3", and a null stopIndex prints as "null".
     */
    init {
        // regular card data
        val stop = task.getStop()
        // stop type: 1 = pick-up, 2 = drop-off
        titleText.set(
            if (stop == null) {
                ""
            } else {
                "${
                    when (stop.stopTypeId) {
                        1 -> {
                            resources.getString(R.string.jd_txt_pick_up)
                        }

                        2 -> {
                            resources.getString(R.string.jd_txt_drop_off)
                        }

                        else -> {
                            ""
                        }
                    }
                } $stopIndex"
            }
        )

        // a finished or cancelled delivery status takes precedence over the stop type
        statusText.set(
            if (stop == null) {
                ""
            } else {
                // Terminal statuses are checked first: 30, 50, 60 and 40 pick the completed,
                // customer-cancelled, admin-cancelled and driver-cancelled strings. Any other
                // status falls through to the stop-type text with the scheduled time.
                when (task.getTaskDeliveryStatusTypeId()) {
                    30 -> {
                        resources.getString(R.string.mj_txt_completed)
                    }

                    50 -> {
                        resources.getString(R.string.mj_txt_customer_cancelled)
                    }

                    60 -> {
                        resources.getString(R.string.mj_txt_admin_cancelled)
                    }

                    40 -> {
                        resources.getString(R.string.mj_txt_driver_cancelled)
                    }

                    else -> {
                        when (stop.stopTypeId) {
                            1 -> {
                                // A null scheduled time becomes an empty string before valueOrLog
                                // receives it.
                                resources.getFormattedString(
                                    R.string.jd_txt_pick_up_by,
                                    Preconditions.valueOrLog(
                                        task.getDeliveryScheduledTime() ?: "",
                                        logKit
                                    )
                                )
                            }

                            2 -> {
                                resources.getFormattedString(
                                    R.string.jd_txt_drop_off_by,
                                    Preconditions.valueOrLog(
                                        task.getDeliveryScheduledTime() ?: "",
                                        logKit
                                    )
                                )
                            }

                            else -> {
                                ""
                            }
                        }
                    }
                }
            }
        )
        // These four fields are copied across with no blank check: stopName to addressText,
        // stopPostalCode to nameText, stopTitle to timeText and stopFullAddress to dateText.
        addressText.set(task.stopName)
        nameText.set(task.stopPostalCode)

        timeText.set(task.stopTitle)
        dateText.set(task.stopFullAddress)

        /**
         * Complete within
         */
        var completeWithin: String = ""
        if (stop != null) {
            var from = stop.formattedDeliveryWindowStart
            var to = stop.formattedDeliveryWindowEnd

            // Both window ends must be non-blank; with only a start, completeWithin stays empty
            // and the row is hidden.
            if (!from.isBlank() && !to.isBlank()) {
                completeWithin =
                    (resources.getFormattedString(R.string.jd_complete_within, from, to))
            }
        }

        // On the hidden path completeWithinText is not set and keeps its empty initial value.
        if (completeWithin.isBlank()) {
            completeWithinVisibility.set(View.GONE)
        } else {
            completeWithinText.set(completeWithin)
            completeWithinVisibility.set(View.VISIBLE)
        }

        /**
         * Customer Name
         */
        var customerName = task.stopCustomerName

        // The customer name feeds hintText and hintVisibility.
        if (customerName.isBlank()) {
            hintVisibility.set(View.GONE)
        } else {
            hintText.set(customerName)
            hintVisibility.set(View.VISIBLE)
        }

        /**
         * Contact numbs
         */
        var contactNumber = task.stopContactNumber

        // The contact number is shown through noteText and statusVisibility.
        if (contactNumber.isBlank()) {
            statusVisibility.set(View.GONE)
        } else {
            noteText.set(contactNumber)
            statusVisibility.set(View.VISIBLE)
        }

        /**
         * Description data
         */
        var description = task.stopDescription
        // The stop description is shown through contactText and contactVisibility.
        if (description.isBlank()) {
            contactVisibility.set(View.GONE)
        } else {
            contactText.set(description)
            contactVisibility.set(View.VISIBLE)
        }

        /**
         * Fail delivery reason
         */
        val firstFileUploadUrl = task.firstFileUploadUrl
        // Only null hides the reason; an empty URL still makes reasonVisibility visible.
        if (firstFileUploadUrl == null) {
            reasonVisibility.set(View.GONE)
            reasonRowVisibility.set(View.GONE)
        } else {
            reasonText.set(firstFileUploadUrl)
            reasonVisibility.set(View.VISIBLE)
            // Even when a URL is present, the row is hidden if the task is assigned, has failure
            // info or is terminal.
            reasonRowVisibility.set(
                if (task.isStatusAssigned || task.hasFailureInfo || task.isTaskTerminal) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            )
        }

        /**
         * Delivery state
         */
        val hasActiveDeliveryState = task.hasActiveDeliveryState

        // The icons turn active if any of the three conditions holds; the else branch restates the
        // inactive drawables the fields start with.
        if (hasActiveDeliveryState || task.isStatusAssigned || task.isTaskTerminal) {
            phoneIcon.set(R.drawable.ic_phone_active)
            whatsappIcon.set(R.drawable.ic_whatsapp_active)
            mapIcon.set(R.drawable.ic_show_map_active)
            customerIcon.set(R.drawable.ic_customer_active)
        } else {
            phoneIcon.set(R.drawable.ic_phone_inactive)
            whatsappIcon.set(R.drawable.ic_whatsapp_inactive)
            mapIcon.set(R.drawable.ic_show_map_inactive)
            customerIcon.set(R.drawable.ic_customer_inactive)
        }

        /**
         * Top Layout Background for MapTask
         */
        if (isMapTask) {
            // For a map task the two checks run in order, so a task that is both assigned and
            // terminal ends on the cancelled background. A task that is neither keeps the inactive
            // default, and hasActiveDeliveryState is not consulted here.
            if (task.isStatusAssigned) {
                topCornerBackground.set(R.drawable.bg_rounded_top_corner_completed)
            }
            if (task.isTaskTerminal || task.hasFailureInfo) {
                topCornerBackground.set(R.drawable.bg_rounded_top_corner_cancelled)
            }
        } else if (hasActiveDeliveryState) {
            // Outside map tasks only the active delivery state matters: accepted when it is true,
            // inactive otherwise.
            topCornerBackground.set(R.drawable.bg_rounded_top_corner_accepted)
        } else {
            topCornerBackground.set(R.drawable.bg_rounded_top_corner_inactive)
        }

        /**
         * Cancel reason
         */
        if (!task.hasFailureInfo) {
            // Failure info alone decides the cancel row; its text, the task's comment, is set only
            // when the row is shown.
            cancelVisibility.set(View.GONE)
        } else {
            cancelVisibility.set(View.VISIBLE)
            cancelReasonText.set(task.getComment())
        }
        // Set only on a stop that needs a code (a PIN), from the code's length (stopOrder).
        if (task.isStopActive) {
            // stopOrder is passed as the format argument; without an active stop, codeText keeps
            // its empty default.
            codeText.set(resources.getFormattedString(R.string.jd_txt_x_code_required, task.stopOrder))
        }
    }
}
