/*
 * Keeps a list item's observable boolean state and passes each emitted value to the optional
 * callback, with the subscription registered on the view model's disposables.
 */
package ai.rida.driver.ui.base.recyclerview

import ai.rida.driver.ui.base.BaseViewModel
import common.disposeBy
import app.core.ObservableValue

open class BaseItemViewModel(
  defaultState: Boolean = false,
) : BaseViewModel() {

  @JvmField
  val state = ObservableValue(defaultState)
  var callback: ((Boolean) -> Unit)? = null

  init {
    state.asObservable().subscribe { callback?.invoke(it) }.disposeBy(disposables)
  }

}
