package ai.rida.driver.ui.screen.codescanner

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import codescanner.di.CodeScannerHandler

import l.ResourcesProvider

import app.model.Job

import z.NavigationEventHandler

/**
 * Class Name : CodeScannerViewModel
 * <br></br>
 * ViewModel class for the code scanner screen.
 */
class CodeScannerViewModel(
    alert: AlertViewModel,
    loading: LoadingViewModel,
    toast: ToastViewModel,
    handler:NavigationEventHandler,
    @JvmField
    val resourcesProvider: ResourcesProvider,
    private val scanUseCase: CodeScannerHandler
    ) :
    ViewModelBinding(alert, loading, toast, handler) {
    @JvmField
    val scanHandler = scanUseCase
    /**
     * Stays null until bindJob runs; the activity reads it when navigating after a scan.
     */
    @JvmField
    var job:Job?=null
    private var _jobTitle = ObservableField("")
    val jobTitle get() = _jobTitle
    private var _pendingText = ObservableField("")
    val pendingText get() = _pendingText
    private var _scannedText = ObservableField("")
    val scannedText get() = _scannedText
    @JvmField
    val visibility = ObservableInt(View.INVISIBLE)
    /**
     * Resets every task's scanned flag, so each bind starts a fresh scan. A null task list resets
     * nothing. The pending and scanned counts are counted from the job's tasks.
     */
    fun bindJob(j:Job)
    {
        job=j
        j.tasks?.forEach {
            it.setHaveScanned(false)
        }
        _jobTitle.set(j.jobTitle)
        _pendingText.set(resourcesProvider.getString(R.string.cs_pending,j.countPendingFlagTasks()))
        _scannedText.set(resourcesProvider.getString(R.string.cs_have_scanned, j.countTasksWithFlagSet()))
    }

    /**
     * The camera can't run (permission denied or revoked): the screen sends the driver to the app
     * settings.
     */
    fun handle() {
        scanHandler.onScannerStopped()
    }
}
