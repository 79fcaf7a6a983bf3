/*
 * Receives integer-coded status and update callbacks, each with an optional message.
 */
package app.listener

interface Listener {
    fun onStatus(code: Int, message: String?)
    fun onUpdate(code: Int, message: String?)
}
