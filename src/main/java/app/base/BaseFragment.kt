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
import androidx.fragment.app.v_2
import app.selection.SelectionHelper
import mb.Disposables
import z.NavigationEventHandler

abstract class BaseFragment<VM : ViewModelBinding, VDB : ViewDataBinding> : Fragment(), NavigationEventHandler {
    lateinit var embedAlertViewModel: EmbedAlertViewModel
    lateinit var binder: VDB
    abstract val viewModel: VM
    /**
     * Stays null when the host activity is not a BaseActivity; attachHost then does nothing.
     */
    var parentActivity: BaseActivity<*, *>? = null
    val disposables = Disposables(0)

    abstract fun initViews()

    @get:LayoutRes abstract val layoutId: Int

    override final fun attachHost(host: v_2) {
        parentActivity?.let { host.s(it) }
    }

    override final fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>)
            parentActivity = context
    }

    override final fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false).let {
                // binder is set before initViews so initViews can use it.
                binder = it as VDB
                initViews()
                it.root
            }

    override fun onDestroyView() {
        // Subscriptions end with the view, not the fragment, so a fragment kept while its view is
        // destroyed drops them too.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both variables are set before binder.g() runs; SelectionHelper attaches only after
        // binding.
        binder.setVariable(15, viewModel)
        bindEmbedAlertViewModel()
        binder.g()

        SelectionHelper.attach(viewModel)
    }

    /**
     * Open so a subclass can change or skip the embed alert binding.
     */
    open fun bindEmbedAlertViewModel() {
        binder.setVariable(2, embedAlertViewModel)
    }
}
