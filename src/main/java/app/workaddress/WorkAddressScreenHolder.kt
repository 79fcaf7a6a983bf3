/*
 * Holds one WorkAddressActivity, exposed to Java as a plain field.
 */
package app.workaddress

import ai.rida.driver.ui.screen.workaddress.WorkAddressActivity

class WorkAddressScreenHolder(
    @JvmField
    val screen: WorkAddressActivity
)
