/*
 * Holds a RidaDriverApplication instance in one read-only property.
 */
package app.core2

import ai.rida.driver.RidaDriverApplication

class ApplicationHolder(val application: RidaDriverApplication)
