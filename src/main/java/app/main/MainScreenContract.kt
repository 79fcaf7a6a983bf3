/*
 * Extends AppComponentProvider with one method, getTabsBinding, which returns a GpsManager.
 */
package app.main

import app.base.AppComponentProvider
import app.location.GpsManager

interface MainScreenContract : AppComponentProvider {
    fun getTabsBinding(): GpsManager
}
