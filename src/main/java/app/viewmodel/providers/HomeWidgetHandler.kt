/*
 * Navigation targets for the four home widgets; only the account target takes a launcher, so that
 * screen's result can return to the caller.
 */
package app.viewmodel.providers

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface HomeWidgetHandler {

    fun openMyJobs()

    fun openJobOffers()

    fun openEarnings()

    fun openAccount(launcher: ActivityResultLauncher<Intent>)

}
