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
}
