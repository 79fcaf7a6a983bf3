/*
 * Base fragment that inflates its data-bound layout in onCreateView. In onViewCreated it binds the
 * view model to variable 15 and the embedded alert view model to variable 2, then registers the
 * view model on the view's lifecycle. Navigation events go to the host BaseActivity captured in
 * onAttach. embedAlertViewModel must be assigned before onViewCreated, and initViews runs with
 * binder set but before any variable is bound.
 */
package app.base

import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import z.NavigationEventHandler

abstract class BaseFragment<VM : ViewModelBinding, VDB : ViewDataBinding> : Fragment(), NavigationEventHandler {
    lateinit var embedAlertViewModel: EmbedAlertViewModel
    lateinit var binder: VDB
    abstract val viewModel: VM
    /**
     * Stays null when the host activity is not a BaseActivity; sendEvent then does nothing.
     */
    var parentActivity: BaseActivity<*, *>? = null
    val disposables = CompositeDisposable()

    abstract fun initViews()

    @get:LayoutRes abstract val layoutId: Int

    /**
     * Navigation goes through the host activity.
     */
    override fun sendEvent(event: Any) {
        parentActivity?.sendEvent(event)
    }

    /**
     * Final, so every subclass captures its host the same way; hosts that are not a BaseActivity
     * leave parentActivity untouched.
     */
    override final fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>)
            parentActivity = context
    }

    override final fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false).let {
                binder = it as VDB
                initViews()
                it.root
            }

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable when the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both variables are set before the pending bindings run; the view model observes the
        // view's lifecycle only after binding.
        binder.setVariable(15, viewModel)
        bindEmbedAlertViewModel()
        binder.executePendingBindings()

        // The view model follows the view's lifecycle, not the fragment's, so it stops with
        // onDestroyView.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }

    open fun bindEmbedAlertViewModel() {
        binder.setVariable(2, embedAlertViewModel)
    }
}
