/*
 * Builds this screen's dependencies by hand in initViews. The graph comes from the application's
 * DIParent, and the base-class fields and the view model are filled from it. onCreate then lays
 * out the job list with a flexbox manager and reads the day key from the extras. With that key it
 * stores the day on the view model, starts the load, and sets a provisional date text parsed from
 * the key. viewModel is lateinit and is used in onCreate after super.onCreate, so it must be
 * assigned by then.
 */
package ai.rida.driver.ui.screen.earningdetails

import ai.rida.driver.R
import ai.rida.driver.di.DIParent
import ai.rida.driver.ui.base.ViewModelBinding

import android.os.Bundle

import app.base.BaseActivity
import common.AppModule
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.databinding.EarningDetailBinding
import earningdetailsdi.ApiFactory
import earningdetailsdi.ComponentLoggerProvider
import earningdetailsdi.ComponentRepositoryProvider
import earningdetailsdi.ComponentResourcesProvider
import earningdetailsdi.EarningDetailProvider
import earningdetailsdi.EarningDetailsActivityConfig
import earningdetailsdi.ScreenDependencyConfig
import factories.AlertViewModelFactory
import app.viewmodel.factories.LoadingViewModelFactory
import permission.PermissionManagerFactory
import permissionalert.PermissionAlertViewModelFactory
import providers.ModuleProvider
import toast.ToastViewModelFactory

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import java.text.SimpleDateFormat
import java.util.Locale

class EarningDetailsActivity : BaseActivity<EarningDetailViewModel, EarningDetailBinding>(){

    /**
     * Assigned last in initViews. Reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: EarningDetailViewModel

    companion object {
        const val DEFAULT_EXTRA = 0
    }

    override fun initViews() {
        // Throws ClassCastException if the application object does not implement DIParent.
        val parentConfig = applicationContext as DIParent
        val graph = parentConfig.getDependency(ScreenDependencyConfig::class) as ScreenDependencyConfig
        val activityConfig = EarningDetailsActivityConfig(this)

        // DoubleCheck.provider memoises its delegate: the first get creates the object and later
        // gets return that same object.
        val permissionManagerProvider = DoubleCheck.provider(
            PermissionManagerFactory.create(AppModule(), DoubleCheck.provider(ApiFactory(activityConfig, 0)))
        )
        val moduleProvider = DoubleCheck.provider(ModuleProvider(4, activityConfig))
        // Not wrapped in DoubleCheck. This one source is shared by the alert, permission-alert and
        // view-model providers.
        val resourcesSource = ComponentResourcesProvider(graph)
        val inAppAlertProvider = DoubleCheck.provider(AlertViewModelFactory.create(moduleProvider, resourcesSource))
        val permissionAlertProvider = DoubleCheck.provider(PermissionAlertViewModelFactory(moduleProvider, resourcesSource))
        val loadingProvider = DoubleCheck.provider(LoadingViewModelFactory.InstanceHolder.INSTANCE)
        val toastProvider = DoubleCheck.provider(ToastViewModelFactory.InstanceHolder.INSTANCE)
        val navigationProvider = DoubleCheck.provider(ApiFactory(activityConfig, 1))
        val repositorySource = ComponentRepositoryProvider(graph)
        val loggerSource = ComponentLoggerProvider(graph)
        // Receives the same memoised alert, loading, toast and navigation providers whose get
        // results are assigned to the activity fields below.
        val viewModelProvider = DoubleCheck.provider(EarningDetailProvider(
            activityConfig
            , inAppAlertProvider
            , loadingProvider
            , toastProvider
            , navigationProvider
            , repositorySource
            , resourcesSource
            , loggerSource
        ))

        permissionManager = permissionManagerProvider.get()
        // checkNotNullFromComponent throws NullPointerException if the graph returns null, so a
        // missing dependency fails here rather than later.
        logKitManager = Preconditions.checkNotNullFromComponent(graph.logKitManager())

        alertViewModel = inAppAlertProvider.get()
        permissionAlertViewModel = permissionAlertProvider.get()
        loadingViewModel = loadingProvider.get()
        toastViewModel = toastProvider.get()

        sharedPreferenceStorage = Preconditions.checkNotNullFromComponent(graph.sharedPreferenceStorage())

        resourcesProvider = Preconditions.checkNotNullFromComponent(graph.resourcesProvider())

        viewModel = viewModelProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast assumes the base class inflated layoutId into an EarningDetailBinding.
        val binding = binder as EarningDetailBinding
        // Items run in rows that wrap onto new lines, packed toward the start.
        val manager = FlexboxLayoutManager(binding.eardRvJob.context)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START

        binding.eardRvJob.layoutManager = manager

        // The key matches the bundle built in EarningsViewModel.onEarningDayClick. If the extras
        // or the key are missing, nothing is loaded and the screen keeps its empty texts.
        val earningDay = extras?.getSerializable("earning_day_detail") as String?
        if(earningDay != null) {
            viewModel.run {
                // Stored before loading so that detailId is already available to the binding.
                this.earningDay = earningDay
                loadEarningDetail(earningDay)
                // Sets a date straight from the key while the request is in flight, turning a
                // yyyy-MM-dd key into dd MMM yyyy text. The success branch of loadEarningDetail
                // sets dateText from the response.
                dateText.set(run {
                    try {
                        val dateFormat1 = SimpleDateFormat("yyyy-MM-dd", Locale("en", "SG"))
                        // SimpleDateFormat is lenient by default, so out-of-range fields roll over
                        // into the next unit instead of failing. A key it cannot parse throws
                        // ParseException, which is caught below.
                        val date = dateFormat1.parse(earningDay)
                        if(date != null) {
                            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale("en", "SG"))
                            val afterDate = outputFormat.format(date)
                            afterDate.toString()
                        } else ""
                    } catch (e: Exception) {
                        // Any failure is logged, and the date text is left blank.
                        logKitManager.logException(e)
                        ""
                    }
                })
            }
        }
    }

    override val layoutId = R.layout.activity_earning_detail
    /**
     * The base-class lifecycle hooks are needed by the base class, and this screen does nothing in
     * them.
     */
    override fun onResume2() {}
    override fun onPause2() {}
    override fun onStop2() {}
}
