/*
 * Gives the terms layout a TermsHandler and a DriverSession as public fields, plus an observable
 * visibility that starts invisible.
 */
package ai.rida.driver.ui.shareview.terms

import ai.rida.driver.ui.base.BaseViewModel
import android.view.View
import androidx.databinding.ObservableInt
import app.session.DriverSession
import app.terms.TermsHandler

class TermsAndConditionViewModel(
    @JvmField
    val closeHandler: TermsHandler,
    @JvmField
    val termsStorage: DriverSession
) : BaseViewModel() {
    @JvmField
    var visibility = ObservableInt(View.INVISIBLE)

}
