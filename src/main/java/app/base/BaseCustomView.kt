/*
 * A ConstraintLayout base that inflates a data binding layout into itself and binds a view model
 * to binding variable 15. inflateBinding must run before setViewModel, because setViewModel writes
 * to binder.
 */
package app.base

import ai.rida.driver.ui.base.BaseViewModel
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseCustomView<VDB : ViewDataBinding, VM : BaseViewModel> : ConstraintLayout {
  lateinit var mViewModel: VM
  lateinit var binder: VDB
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
  fun inflateBinding(layoutId: Int) {
    // Attaching to this view makes it the parent of the inflated root.
    binder = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)
  }

  open fun setViewModel(viewModel: VM) {
    this.mViewModel = viewModel
    binder.setVariable(15, viewModel)
    // The view has to be hosted by an AppCompatActivity.
    context as AppCompatActivity
  }
}
