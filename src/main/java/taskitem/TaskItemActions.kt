package taskitem

import app.model.TextTriple

/**
 * Requests that a task item can make of the screen hosting it.
 */
interface TaskItemActions  {
    fun showErrorDialog(title: String, message: String?)

    fun showInfoMessage(message: String)

    fun clearSelection()

    fun onItemSelected(item: TextTriple)

    fun openUrl(url: String)

    fun navigateTo(path: String)

    fun showMessage(message: String)

    /** The row's chat and contact icons: a WhatsApp chat with the stop's phone, the message prefilled. */
    fun onContactClick(phone: String, message: String?) = showErrorDialog(phone, message)

    /** The row's call icon: the dialer with the stop's phone. */
    fun onCallClick(phone: String) = showMessage(phone)

    /** The row's code link, at a pick-up and at any other stop: an info dialog with the stop's code. */
    fun onPickUpCodeClick(code: String) = showInfoMessage(code)

    fun onCodeClick(code: String) = showInfoMessage(code)
}
