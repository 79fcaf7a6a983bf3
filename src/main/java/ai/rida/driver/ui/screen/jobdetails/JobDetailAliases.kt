package ai.rida.driver.ui.screen.jobdetails

import app.callbacks2.RemoteRepository
import app.callbacks2.Result
import app.model.FileUpload
import app.session.DriverSession
import io.reactivex.Observable

/** Confirms the uploaded files (PUT driver/v1/fileUpload/confirm); missing ids are left out. */
fun RemoteRepository.confirmFiles(ids: Array<out String?>): Observable<Result<Any>> =
    confirmImageUpload(ids.filterNotNull().toTypedArray())

/** The stored failed-delivery reason types, null before the types are fetched. */
fun DriverSession.getFailedDeliveryReasons() = getFailedDeliveryReasonTypes2()

/** The upload slot's id. */
val FileUpload.fileId: String? get() = id

/** The task list, under the name the screen reads. */
val app.databinding.JobDetailBinding.rvTask: androidx.recyclerview.widget.RecyclerView get() = recyclerView
