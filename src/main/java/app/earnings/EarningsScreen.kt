/*
 * Earnings fragment: initViews resolves EarningsDependencies from the host activity, wraps them in
 * providers, and builds both the EarningsViewModel and an embedded alert view model through scoped
 * factories. Earnings load on each resume and on every reload call, and the list is laid out in
 * flexbox rows. The EmbedAlertHost methods forward to the embedded alert view model. viewModel is
 * lateinit, so onResume and reload need initViews to have run first.
 */
package app.earnings

import ai.rida.driver.R
import ai.rida.driver.di.DIParent
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.earning.EarningsViewModel
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel.EmbedAlertType
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.EarningsBinding
import app.di.ScopedProvider
import app.core2.ServiceBridge
import app.fragment.FragmentHolder
import app.location.ServiceFactory
import app.provider.ProviderBridge
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class EarningsScreen : BaseFragment<EarningsViewModel, EarningsBinding>(), EmbedAlertHost, FragmentHolder {

    override lateinit var viewModel: EarningsViewModel

    override val layoutId = R.layout.fragment_earnings


    override fun initViews() {
        // Builds the screen's providers from the hosting activity's dependencies
        val parent = activity as DIParent
        // The cast above throws if the fragment has no activity or the activity is not a DIParent;
        // the lookup is keyed by the interface's KClass.
        val dependencies = parent.get(EarningsDependencies::class)

        // One holder of this fragment is shared by both bridges and the view model factory.
        val screenHolder = EarningsScreenHolder(this)
        val screenBridge = ScopedProvider.of(ServiceBridge(3, screenHolder))
        val resourcesSupplier = ResourcesProviderSupplier(dependencies)
        // The embed alert factory gets the same resourcesSupplier that the earnings view model
        // factory receives below.
        val embedAlertProvider = ScopedProvider.of(ServiceFactory.create(screenBridge, resourcesSupplier))

        val alertViewModelProvider = AlertViewModelProvider(dependencies)
        val loadingViewModelProvider = LoadingViewModelProvider(dependencies)
        val toastViewModelProvider = ToastViewModelProvider(dependencies)
        val navigationEventHandlerProvider = NavigationEventHandlerProvider(dependencies)
        val repositoryProvider = RepositoryProvider(dependencies)
        val logKitManagerProvider = LogKitManagerProvider(dependencies)
        val providerBridge = ScopedProvider.of(ProviderBridge(4, screenHolder))
        val widgetHandlerProvider = WidgetHandlerProvider(dependencies)
        // Each provider wraps the same dependencies object; the factory receives them together
        // with the screen holder, the shared resourcesSupplier and the provider bridge.
        val earningsProvider = ScopedProvider.of(
            ScreenViewModelFactory(
                screenHolder,
                alertViewModelProvider,
                loadingViewModelProvider,
                toastViewModelProvider,
                navigationEventHandlerProvider,
                repositoryProvider,
                resourcesSupplier,
                logKitManagerProvider,
                providerBridge,
                widgetHandlerProvider,
                0
            )
        )

        // Both results are cast to concrete types, so a factory returning anything else fails here
        // with ClassCastException.
        embedAlertViewModel = embedAlertProvider.get() as EmbedAlertViewModel
        viewModel = earningsProvider.get() as EarningsViewModel
    }

    /**
     * Calls loadEarnings each time the fragment resumes, so earnings are requested again whenever
     * the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadEarnings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binder is cast to EarningsBinding; the flexbox manager places the earnings items in rows
        // packed toward the start edge.
        with((binder as EarningsBinding).earRvEarning) {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }
    }

    /**
     * FragmentHolder entry point; it runs the same load as onResume.
     */
    override fun reload() {
        viewModel.loadEarnings()
    }

    override fun hideEmbedAlert() {
        embedAlertViewModel.hide()
    }

    /**
     * Every alert is shown with the white color resource, whatever its type.
     */
    override fun showEmbedAlert(alertType: EmbedAlertType) {
        embedAlertViewModel.showAlert(alertType, R.color.white)
    }
}
