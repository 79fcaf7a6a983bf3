package ai.rida.driver.ui.screen.history

import app.callbacks2.RemoteRepository
import app.model.Job
import app.callbacks2.Result
import ai.rida.driver.ui.base.ViewModelBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The driver's jobs between two dates (yyyy-MM-dd) with a status filter (0 all, 1 accepted,
 * 2 completed, 3 cancelled), under the parameter names the history view model passes: page is the
 * status filter, timezone the start date.
 */
fun RemoteRepository.getHistory(page: Int, timezone: String?, endDate: String): Observable<Result<List<Job>>> =
    getJobs(null, page, timezone, endDate)

/** The view model's disposables, under the name the history view model uses. */
val ViewModelBinding.compositeDisposable: CompositeDisposable
    get() = disposables
