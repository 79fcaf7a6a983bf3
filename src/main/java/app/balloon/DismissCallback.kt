/*
 * A single-method callback, usable as a lambda, called with no arguments when something is
 * dismissed.
 */
package app.balloon

fun interface DismissCallback {
  fun onDismiss()
}
