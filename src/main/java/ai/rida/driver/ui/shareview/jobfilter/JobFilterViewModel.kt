/*
 * Empty view model whose type parameterises JobFilterLayout's base view.
 */
package ai.rida.driver.ui.shareview.jobfilter

import ai.rida.driver.ui.base.BaseViewModel

class JobFilterViewModel : BaseViewModel()
