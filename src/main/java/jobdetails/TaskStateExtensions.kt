package jobdetails

import app.model.DeliveryStop
import app.model.Task

// The task and stop checks in the form the slide listener reads them.
val Task.isDeliveryScanRequired: Boolean get() = isDeliveryScanRequired()

val Task.isDeliveryPaused: Boolean get() = isDeliveryPaused()

val Task.isDeliveryInProgress: Boolean get() = isDeliveryInProgress()

fun DeliveryStop.hasPinCode(): Boolean = hasPinCode
