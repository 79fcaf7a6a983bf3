package login

/**
 * The login screen as its view model sees it.
 */
interface LoginHostHolder {
    fun showContactSupportDialog(title: String, message: String)
}
