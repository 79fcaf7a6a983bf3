/*
 * Custom view that inflates the terms and conditions layout when it is built, tied to
 * TermsAndConditionViewModel through its base class types.
 */
package ai.rida.driver.ui.shareview.terms

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import app.base.BaseCustomView
import app.databinding.TermsAndConditionBinding

class TermsAndConditionView(context: Context, attrs: AttributeSet?)
    : BaseCustomView<TermsAndConditionBinding, TermsAndConditionViewModel>(context, attrs, 0) {

    init {
        inflateBinding(R.layout.view_terms_and_condition)
    }
}
