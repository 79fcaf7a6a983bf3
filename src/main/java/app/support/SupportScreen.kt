/*
 * Support fragment: initViews takes SupportDependencies from the host activity and builds a
 * SupportViewModel plus an embedded alert view model through scoped factories. It mirrors the
 * earnings screen but uses fewer providers and has no repository, logger or navigator.
 */
package app.support

import ai.rida.driver.R
import ai.rida.driver.di.DIParent
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.support.SupportViewModel
import app.base.BaseFragment
import app.databinding.SupportBinding
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import app.di.ScopedProvider
import app.databinding.ViewModelFactory
import app.fragment.FragmentHolder
import app.location.ServiceFactory
import app.ui.binding.MultiDelegate

class SupportScreen : BaseFragment<SupportViewModel, SupportBinding>(), FragmentHolder {

    override lateinit var viewModel: SupportViewModel

    override val layoutId = R.layout.fragment_support


    override fun initViews() {
        // Builds the screen's providers from the hosting activity's dependencies
        val parent = activity as DIParent
        // The cast above throws if the fragment has no activity or the activity is not a DIParent.
        val dependencies = parent.get(SupportDependencies::class)

        val screenHolder = SupportScreenHolder(this)
        // This screen's bridge is a MultiDelegate around the holder; together with
        // resourcesSupplier it feeds the embed alert factory.
        val screenBridge = ScopedProvider.of(MultiDelegate(4, screenHolder))
        val resourcesSupplier = ResourcesProviderSupplier(dependencies)
        val embedAlertProvider = ScopedProvider.of(ServiceFactory.create(screenBridge, resourcesSupplier))

        val alertViewModelProvider = AlertViewModelProvider(dependencies)
        val loadingViewModelProvider = LoadingViewModelProvider(dependencies)
        val toastViewModelProvider = ToastViewModelProvider(dependencies)
        val navigationEventHandlerProvider = NavigationEventHandlerProvider(dependencies)
        // The view model factory receives the holder, four dependency providers and the same
        // resourcesSupplier used for the embed alert.
        val supportProvider = ScopedProvider.of(
            ViewModelFactory(
                screenHolder,
                alertViewModelProvider,
                loadingViewModelProvider,
                toastViewModelProvider,
                navigationEventHandlerProvider,
                resourcesSupplier,
                3
            )
        )

        // Both casts throw ClassCastException if a factory yields a different type.
        embedAlertViewModel = embedAlertProvider.get() as EmbedAlertViewModel
        viewModel = supportProvider.get() as SupportViewModel
    }

    override fun reload() {
        TODO()
    }

}
