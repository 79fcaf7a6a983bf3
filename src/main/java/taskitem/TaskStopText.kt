package taskitem

import app.model.Task

// The stop's texts a task row shows, empty when missing.
val Task.stopPostalCode: String get() = postalCode.orEmpty()

val Task.stopCustomerName: String get() = customerName.orEmpty()

val Task.stopContactNumber: String get() = customerContactNumber.orEmpty()

val Task.stopDescription: String get() = description.orEmpty()
