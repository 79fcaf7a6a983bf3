package ai.rida.driver.ui.shareview.terms

import ai.rida.driver.ui.base.BaseViewModel
import android.view.View
import androidx.databinding.ObservableInt
import navigation.Router
import usecase.TermsUseCase

class TermsAndConditionViewModel(val termsUseCase: TermsUseCase, val router: Router) : BaseViewModel() {
    /**
     * Starts INVISIBLE, so the terms view is hidden until shown.
     */
    var visibility = ObservableInt(View.INVISIBLE)

}
