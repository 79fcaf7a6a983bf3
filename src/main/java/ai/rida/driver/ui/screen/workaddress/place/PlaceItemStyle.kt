package ai.rida.driver.ui.screen.workaddress.place

/**
 * Style switch of the place rows: true gives new rows the primary colour background; unset, white.
 */
object PlaceItemStyle {
    var usePrimaryBackground: Boolean? = null
}
