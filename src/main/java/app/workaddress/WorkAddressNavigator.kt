/*
 * Screen actions the work-address handlers call; DeleteResultHandler calls onAddressDeleted.
 */
package app.workaddress

interface WorkAddressNavigator {

    fun onAddressDeleted()

    fun navigateBack()
}
