/*
 * A base ViewModel that owns a CompositeDisposable and clears it both when the observed lifecycle
 * stops and when the ViewModel is cleared. Apart from onStop, the androidx lifecycle callbacks are
 * final no-ops, so subclasses react through the LifecycleListener methods or by overriding
 * clearDisposables.
 */
package ai.rida.driver.ui.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import lifecycle.LifecycleListener

open class BaseViewModel : ViewModel(), LifecycleListener, DefaultLifecycleObserver {

    @JvmField
    val disposables: CompositeDisposable = CompositeDisposable()

    final override fun onCreate(owner: LifecycleOwner) {}
    final override fun onStart(owner: LifecycleOwner) {}

    final override fun onStop(owner: LifecycleOwner) {
        // clear, unlike dispose, leaves the container usable, so subscriptions added after a
        // restart are still tracked.
        clearDisposables()
    }

    final override fun onCleared() {
        clearDisposables()
    }

    final override fun onResume(owner: LifecycleOwner) {}
    final override fun onPause(owner: LifecycleOwner) {}
    final override fun onDestroy(owner: LifecycleOwner) {}

    override fun onResume2() {}
    override fun onPause() {}
    override fun onStop2() {}
    override fun onDestroy2() {}

    open fun onBackPressed() {}

    open fun clearDisposables() {
        disposables.clear()
    }
}
