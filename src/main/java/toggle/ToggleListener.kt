/*
 * Callback a toggle uses to report its new on or off position.
 */
package toggle

interface ToggleListener {

    fun onToggled(isOn: Boolean)
}
