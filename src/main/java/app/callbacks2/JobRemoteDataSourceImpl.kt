/*
 * Wraps the driver API calls made through appRemote.apiService in RxJava observables that emit a
 * Result, imported here as BaseResponse, instead of ending in an error. Each perform method builds
 * its request, often as a LinkedHashMap, calls the service and takes the response's data field. It
 * wraps that in BaseResponse.Success and replaces any error with the value from handleError, and
 * some of these chains also go through AppRemote.retryWithToken. Most public overrides pass a
 * perform method's result to retryIfUnauthorized from the base class, together with a lambda that
 * repeats the same call. A few calls write what they receive into the session stores (user, token,
 * types, session mode) or clear them on logout.
 */
package app.callbacks2

import ai.rida.driver.data.remote.AppRemote
import app.logging.Logger
import app.model.Address
import app.model.AppToken
import app.model.ConfirmUploadedRequest
import app.model.EarningDetail
import app.model.EarningSummaryResponse
import app.model.UploadImageResponse as ImageUrlResponse
import app.model.Job
import app.model.JobOffer2
import app.model.JobOfferSummary
import app.model.JobSummary
import app.model.Place
import app.model.Route
import app.model.TypeResponse
import app.model.UserResponse
import app.resources.ResourcesProvider
import app.session.DriverSession
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import app.callbacks2.Result as BaseResponse
import session.SessionStore
import kotlin.collections.LinkedHashMap

/**
 * Job Remote Data Source Implementation
 */
class JobRemoteDataSourceImpl(
    log: Logger,
    resources: ResourcesProvider,
    @JvmField val localDataSource: SessionStore,
    @JvmField val sessionStore: DriverSession,
    @JvmField val appRemote: AppRemote
) : BaseRepository(log, resources, localDataSource, sessionStore, appRemote), RemoteRepository {

    /**
     * The status type and timestamp go in the body map, and the offer id is passed to
     * updateJobOfferStatus as a separate argument. This chain has no retryWithToken step, so a
     * failed call is handled only by handleError and by the retryIfUnauthorized wrapper in
     * acceptOrRejectJob.
     */
    fun performAcceptOrRejectJob(jobOfferStatusTypeId: Int, jobOfferId: String, timestamp: String?): Observable<BaseResponse<Any>> {
        val map = LinkedHashMap<String, Any?>()
        map["job_offer_status_type_id"] = jobOfferStatusTypeId
        // timestamp is put in the map even when null, so the key is always present; how a null
        // value is sent depends on the service's serializer.
        map["timestamp"] = timestamp
        val response = appRemote.apiService.updateJobOfferStatus(map, jobOfferId)
        val data = response.map { it.data }
        // The explicit BaseResponse<Any> type argument widens Success to the common result type,
        // so onErrorReturn can emit the handleError value on the same stream.
        val result = data.map<BaseResponse<Any>> { BaseResponse.Success(it) }
        // onErrorReturn turns any upstream failure, including one thrown inside an earlier map,
        // into a single emitted item followed by completion. As in every perform method,
        // subscribers get a result value rather than an onError signal.
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performArrangeTask(jobId: String?, route: Route?): Observable<BaseResponse<Any>> {
        val response = appRemote.apiService.arrangeTask(jobId, route)
        val data = response.map { it.data }
        val result = data.map<BaseResponse<Any>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performChangePassword(oldPassword: String?, newPassword: String?): Observable<BaseResponse<Any>> {
        // LinkedHashMap keeps insertion order, so old_password comes before new_password. Null
        // passwords are stored as null values rather than left out.
        val map = LinkedHashMap<String, String?>()
        map["old_password"] = oldPassword
        map["new_password"] = newPassword
        val response = appRemote.apiService.changePassword(map)
        val data = response.map { it.data }
        val result = data.map<BaseResponse<Any>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performConfirmImageUpload(ids: Array<String>?): Observable<BaseResponse<Any>> {
        // A null ids array becomes an empty one, so ConfirmUploadedRequest is always built with a
        // non-null array.
        val request = ConfirmUploadedRequest(ids ?: emptyArray())
        val response = appRemote.apiService.confirmFileUpload(request)
        val data = response.map { it.data }
        val result = data.map<BaseResponse<Any>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performDeleteWorkAddress(addressId: String?): Observable<BaseResponse<Any>> {
        val response = appRemote.apiService.deleteAddress(addressId)
        val data = response.map { it.data }
        val result = data.map<BaseResponse<Any>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performDoTask(
        taskId: String,
        timestamp: String?,
        taskDeliveryStatusTypeId: Int,
        failedDeliveryReasonTypeId: Int?,
        comment: String?
    ): Observable<BaseResponse<Job>> {
        // The status id and timestamp are always put in, while the reason and comment are added
        // only when non-null. For example, taskDeliveryStatusTypeId = 3,
        // failedDeliveryReasonTypeId = null and comment = "late" yield the keys
        // task_delivery_status_type_id, timestamp and comment, in that order.
        val map = LinkedHashMap<String, Any?>()
        map["task_delivery_status_type_id"] = taskDeliveryStatusTypeId
        map["timestamp"] = timestamp
        if (failedDeliveryReasonTypeId != null) {
            map["failed_delivery_reason_type_id"] = failedDeliveryReasonTypeId
        }
        if (comment != null) {
            map["comment"] = comment
        }
        val response = appRemote.apiService.updateDeliveryStatus(taskId, map)
        // Unlike the write calls above it, this chain goes through AppRemote.retryWithToken before
        // being wrapped. Whatever that helper does with an error happens before onErrorReturn
        // hands it to handleError.
        val data = AppRemote.retryWithToken(appRemote, response.map { it.data })
        val result = data.map<BaseResponse<Job>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performGetEarningByDay(date: String?): Observable<BaseResponse<EarningDetail>> {
        val map = LinkedHashMap<String, String?>()
        map["date"] = date
        val response = appRemote.apiService.getDriverEarnings(map)
        val data = AppRemote.retryWithToken(appRemote, response.map { it.data })
        val result = data.map<BaseResponse<EarningDetail>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performGetEarningSummary(): Observable<BaseResponse<EarningSummaryResponse>> {
        val response = appRemote.apiService.getEarningSummary()
        val data = AppRemote.retryWithToken(appRemote, response.map { it.data })
        val result = data.map<BaseResponse<EarningSummaryResponse>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performGetJobDetails(id: String?): Observable<BaseResponse<Job>> {
        val response = appRemote.apiService.getJob(id)
        val data = AppRemote.retryWithToken(appRemote, response.map { it.data })
        val result = data.map<BaseResponse<Job>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performGetJobOfferDetail(id: String?): Observable<BaseResponse<JobOffer2>> {
        val response = appRemote.apiService.getJobOffer(id)
        val data = AppRemote.retryWithToken(appRemote, response.map { it.data })
        val result = data.map<BaseResponse<JobOffer2>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performGetJobOfferSummary(): Observable<BaseResponse<JobOfferSummary>> {
        // Written as one expression, but it takes the same steps as the others: unwrap data, wrap
        // in Success, then onErrorReturn. There is no retryWithToken step.
        val summary = appRemote.apiService.getJobOfferSummary().map { response ->
            response.data
        }
        return summary.map<BaseResponse<JobOfferSummary>> { BaseResponse.Success(it) }.onErrorReturn { throwable ->
            handleError(throwable)
        }
    }

    fun performGetJobOffers(date: String): Observable<BaseResponse<List<JobOffer2>>> {
        val map = LinkedHashMap<String, Any?>()
        map["date"] = date
        // job_offer_status_type_id is fixed at 10 for every call, so callers choose only the date.
        // The emitted list is response.data.jobOffers.
        map["job_offer_status_type_id"] = 10
        val jobOffers = appRemote.apiService.getJobOffers(map).map { response ->
            response.data.jobOffers
        }
        return jobOffers.map<BaseResponse<List<JobOffer2>>> { BaseResponse.Success(it) }.onErrorReturn { throwable ->
            handleError(throwable)
        }
    }

    fun performGetJobSummary(date: String): Observable<BaseResponse<JobSummary>> {
        val map = LinkedHashMap<String, String?>()
        map["date"] = date
        val response = appRemote.apiService.getJobSummary(map)
        val data = AppRemote.retryWithToken(appRemote, response.map { it.data })
        val result = data.map<BaseResponse<JobSummary>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    /**
     * Builds the summary and types requests and pairs their results with Observable.zip, so the
     * caller gets one result from both.
     */
    fun performGetJobSummaryAndTypes(date: String): Observable<BaseResponse<JobSummary>> {
        val jobSummary = performGetJobSummary(date)
        val types = performGetTypes()
        // zip pairs the n-th emission of each side. Both sides already end in onErrorReturn and so
        // emit a result even on failure, which means a failed types request does not turn into an
        // error on the combined stream.
        val zipper = BiFunction { summary: BaseResponse<JobSummary>, typesResult: BaseResponse<TypeResponse> ->
            summary to typesResult
        }
        val combined = Observable.zip(jobSummary, types, zipper)
        // updateTypes runs here only when the types result is Success. performGetTypes also calls
        // updateTypes in its own doOnNext before wrapping, so a successful load reaches
        // updateTypes from both places with the same data.
        val loaded = combined.doOnNext { (_, typesResult) -> if (typesResult is BaseResponse.Success) sessionStore.updateTypes(typesResult.data) }
        // Only the summary result is passed on. A types failure is dropped here without being
        // reported to the caller.
        return loaded.map { it.first }
    }

    fun performGetJobs(
        date: String?,
        jobStatusTypeId: Int?,
        startDate: String?,
        endDate: String?
    ): Observable<BaseResponse<List<Job>>> {
        // Each filter is added only when non-null, in the order date, start_date, end_date,
        // job_status_type_id.
        val map = LinkedHashMap<String, Any?>()
        if (date != null) {
            map["date"] = date
        }
        if (startDate != null) {
            map["start_date"] = startDate
        }
        if (endDate != null) {
            map["end_date"] = endDate
        }
        // Example: getJobs(null, 0, "s", "e") sends only start_date and end_date, while
        // getJobs("d", 2, null, null) sends date and job_status_type_id = 2.
        if (jobStatusTypeId != null) {
            val statusTypeId = jobStatusTypeId
            // 0 means no status filter
            if (statusTypeId != 0) {
                map["job_status_type_id"] = statusTypeId
            }
        }
        // The list is taken straight from response.data.jobs, with no retryWithToken step on this
        // chain.
        val jobs = appRemote.apiService.getJobs(map).map { response ->
            response.data.jobs
        }
        return jobs.map<BaseResponse<List<Job>>> { BaseResponse.Success(it) }.onErrorReturn { throwable ->
            handleError(throwable)
        }
    }

    fun performGetTypes(): Observable<BaseResponse<TypeResponse>> {
        val response = appRemote.apiService.getTypes()
        val data = AppRemote.retryWithToken(appRemote, response.map { it.data })
        // doOnNext runs before the value is wrapped and only when a value arrives, so types are
        // stored only on success. If updateTypes throws, the onErrorReturn below turns that into
        // the handleError result.
        val saved = data.doOnNext { sessionStore.updateTypes(it) }
        val result = saved.map<BaseResponse<TypeResponse>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    /**
     * The id, image type and file names go to getFileUploadUrl as separate arguments rather than
     * in a map, and there is no retryWithToken step.
     */
    fun performGetUploadImageUrl(id: String?, imageTypeId: Int, fileNames: Array<String>?): Observable<BaseResponse<ImageUrlResponse>> {
        val response = appRemote.apiService.getFileUploadUrl(id, imageTypeId, fileNames)
        val data = response.map { it.data }
        val result = data.map<BaseResponse<ImageUrlResponse>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performGetUser(): Observable<BaseResponse<UserResponse>> {
        val response = appRemote.apiService.getCurrentUser()
        val data = AppRemote.retryWithToken(appRemote, response.map { it.data })
        // The user is saved through localDataSource.saveUser in the same way, only when a value
        // arrives and before it is wrapped.
        val saved = data.doOnNext { localDataSource.saveUser(it) }
        val result = saved.map<BaseResponse<UserResponse>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performPostNotificationToken(pushToken: String): Observable<BaseResponse<Any>> {
        val map = LinkedHashMap<String, Any?>()
        // device_type_id is fixed at 1 for every registration; only the push token varies between
        // calls.
        map["device_type_id"] = 1
        map["push_token"] = pushToken
        val device = appRemote.apiService.registerDevice(map).map { response ->
            response.data
        }
        return device.map<BaseResponse<Any>> { BaseResponse.Success(it) }.onErrorReturn { throwable ->
            handleError(throwable)
        }
    }

    fun performSearchAddresses(searchText: String): Observable<BaseResponse<List<Place>>> {
        val map = LinkedHashMap<String, String?>()
        map["search"] = searchText
        // The search text is sent under the key search, and the emitted list is
        // response.data.places.
        val places = appRemote.apiService.getAddresses(map).map { response ->
            response.data.places
        }
        return places.map<BaseResponse<List<Place>>> { BaseResponse.Success(it) }.onErrorReturn { throwable ->
            handleError(throwable)
        }
    }

    fun performSetWorkAddress(placeId: String?): Observable<BaseResponse<List<Address>>> {
        val map = LinkedHashMap<String, String?>()
        map["place_id"] = placeId
        val response = appRemote.apiService.addUserAddress(map)
        // orEmpty turns a null addresses list into an empty one, so a Success from this call
        // always carries a non-null list.
        val data = response.map { it.data.addresses.orEmpty() }
        val result = data.map<BaseResponse<List<Address>>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performSubmitUserLocation(
        userAcceptedJobStatusTypeId: Int,
        lat: String,
        lng: String,
        timestamp: String?
    ): Observable<BaseResponse<Any>> {
        // Latitude and longitude are sent as the strings given, with no parsing or range check
        // here; timestamp is put in even when null.
        val map = LinkedHashMap<String, Any?>()
        map["latitude"] = lat
        map["longitude"] = lng
        map["user_accepted_job_status_type_id"] = userAcceptedJobStatusTypeId
        map["timestamp"] = timestamp
        val response = appRemote.apiService.updateUserLocation(map)
        val data = response.map { it.data }
        val result = data.map<BaseResponse<Any>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    fun performUpdateJobAcceptedStatus(userAcceptedJobStatusTypeId: Int): Observable<BaseResponse<Any>> {
        val map = LinkedHashMap<String, Any?>()
        map["user_accepted_job_status_type_id"] = userAcceptedJobStatusTypeId
        val status = appRemote.apiService.updateUserStatus(map).map { response ->
            response.data
        }
        // setSessionMode receives the id the caller sent, not anything read from the response. It
        // runs only after a response item arrives, so on failure the stored mode is left
        // unchanged.
        return status.doOnNext { localDataSource.setSessionMode(userAcceptedJobStatusTypeId) }
            .map<BaseResponse<Any>> { BaseResponse.Success(it) }
            .onErrorReturn { throwable ->
                handleError(throwable)
            }
    }

    /**
     * The overrides built on a perform method share this shape. The first result, whether Success
     * or the handleError value, goes to retryIfUnauthorized together with a lambda that builds a
     * fresh perform chain with the same arguments. flatMap then emits whatever observable
     * retryIfUnauthorized returns in place of that result.
     */
    override fun getUser(): Observable<BaseResponse<UserResponse>> =
        performGetUser()
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performGetUser()
                }
            }

    override fun getEarningSummary(): Observable<BaseResponse<EarningSummaryResponse>> =
        performGetEarningSummary()
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performGetEarningSummary()
                }
            }

    override fun getJobOfferDetail(id: String?): Observable<BaseResponse<JobOffer2>> =
        performGetJobOfferDetail(id)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performGetJobOfferDetail(id)
                }
            }

    override fun getJobOfferSummary(): Observable<BaseResponse<JobOfferSummary>> =
        performGetJobOfferSummary()
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performGetJobOfferSummary()
                }
            }

    /**
     * The repeated performGetTypes call in the lambda has its own doOnNext, so a successful second
     * attempt stores the types again.
     */
    override fun getTypes(): Observable<BaseResponse<TypeResponse>> =
        performGetTypes()
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performGetTypes()
                }
            }

    override fun getJobDetails(id: String?): Observable<BaseResponse<Job>> =
        performGetJobDetails(id)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performGetJobDetails(id)
                }
            }

    override fun arrangeTask(jobId: String?, route: Route?): Observable<BaseResponse<Any>> =
        performArrangeTask(jobId, route)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performArrangeTask(jobId, route)
                }
            }

    /**
     * The lambda captures the fileNames array by reference, so a repeated call sees any change the
     * caller made to the array after this call.
     */
    override fun getUploadImageUrl(id: String?, imageTypeId: Int, fileNames: Array<String>?): Observable<BaseResponse<ImageUrlResponse>> =
        performGetUploadImageUrl(id, imageTypeId, fileNames)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performGetUploadImageUrl(id, imageTypeId, fileNames)
                }
            }

    override fun deleteWorkAddress(addressId: String?): Observable<BaseResponse<Any>> =
        performDeleteWorkAddress(addressId)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performDeleteWorkAddress(addressId)
                }
            }

    override fun confirmImageUpload(ids: Array<String>?): Observable<BaseResponse<Any>> =
        performConfirmImageUpload(ids)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performConfirmImageUpload(ids)
                }
            }

    override fun setWorkAddress(placeId: String?): Observable<BaseResponse<List<Address>>> =
        performSetWorkAddress(placeId)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performSetWorkAddress(placeId)
                }
            }

    override fun submitUserLocation(
        userAcceptedJobStatusTypeId: Int,
        lat: String,
        lng: String,
        timestamp: String?
    ): Observable<BaseResponse<Any>> =
        performSubmitUserLocation(userAcceptedJobStatusTypeId, lat, lng, timestamp)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performSubmitUserLocation(userAcceptedJobStatusTypeId, lat, lng, timestamp)
                }
            }

    /**
     * logout is not wrapped in retryIfUnauthorized and has no retryWithToken step, and it wraps
     * the whole response rather than its data field.
     */
    override fun logout(pushToken: String?): Observable<BaseResponse<Any>> {
        val map = LinkedHashMap<String, String?>()
        map["push_token"] = pushToken
        val response = appRemote.apiService.logout(map)
        // Local session data is cleared only when the logout call emits a response. A failed
        // logout leaves the stored session in place and emits the handleError result.
        val cleared = response.doOnNext { localDataSource.clear() }
        val result = cleared.map<BaseResponse<Any>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    override fun getJobSummary(date: String): Observable<BaseResponse<JobSummary>> {
        // Types are loaded together with the summary only while they are not stored yet
        if (sessionStore.isTypesStored()) {
            // The isTypesStored check runs when getJobSummary is called, not when the returned
            // observable is subscribed, so the path is fixed at call time.
            return performGetJobSummary(date)
                .flatMap { result ->
                    retryIfUnauthorized(result) {
                        performGetJobSummary(date)
                    }
                }
        }
        // The lambda repeats the combined call, so a repeated attempt sends the types request
        // again along with the summary.
        return performGetJobSummaryAndTypes(date)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performGetJobSummaryAndTypes(date)
                }
            }
    }

    override fun changePassword(oldPassword: String?, newPassword: String?): Observable<BaseResponse<Any>> =
        performChangePassword(oldPassword, newPassword)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performChangePassword(oldPassword, newPassword)
                }
            }

    override fun getEarningByDay(date: String?): Observable<BaseResponse<EarningDetail>> =
        performGetEarningByDay(date)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performGetEarningByDay(date)
                }
            }

    override fun acceptOrRejectJob(jobOfferStatusTypeId: Int, jobOfferId: String, timestamp: String?): Observable<BaseResponse<Any>> =
        performAcceptOrRejectJob(jobOfferStatusTypeId, jobOfferId, timestamp)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performAcceptOrRejectJob(jobOfferStatusTypeId, jobOfferId, timestamp)
                }
            }

    override fun getJobOffers(date: String): Observable<BaseResponse<List<JobOffer2>>> =
        performGetJobOffers(date)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performGetJobOffers(date)
                }
            }

    /**
     * login is not wrapped in retryIfUnauthorized; only retryWithToken applies. The token is saved
     * before it is wrapped, so a failed login stores no token.
     */
    override fun login(phoneNumber: String, password: String?): Observable<BaseResponse<AppToken>> {
        val map = LinkedHashMap<String, String?>()
        map["phone_number"] = phoneNumber
        map["password"] = password
        val response = appRemote.apiService.login(map)
        val data = AppRemote.retryWithToken(appRemote, response.map { it.data })
        val saved = data.doOnNext { localDataSource.saveAppToken(it) }
        val result = saved.map<BaseResponse<AppToken>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    override fun getJobs(
        date: String?,
        jobStatusTypeId: Int?,
        startDate: String?,
        endDate: String?
    ): Observable<BaseResponse<List<Job>>> =
        performGetJobs(date, jobStatusTypeId, startDate, endDate)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performGetJobs(date, jobStatusTypeId, startDate, endDate)
                }
            }

    override fun searchAddresses(searchText: String): Observable<BaseResponse<List<Place>>> =
        performSearchAddresses(searchText)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performSearchAddresses(searchText)
                }
            }

    override fun uploadImage(url: String, body: okhttp3.RequestBody?): Observable<BaseResponse<Any>> {
        // The field is copied into a local value, which the deferred lambda below uses.
        val appRemote = this.appRemote
        // defer postpones the call to appRemote.uploadImage until subscription, and each new
        // subscription calls it again. toObservable adapts its return type to the Observable chain
        // used here.
        val upload = Observable.defer { appRemote.uploadImage(url, body).toObservable() }
        // Whatever the upload emits is wrapped as Success. Neither retryIfUnauthorized nor
        // retryWithToken applies to uploads.
        val result = upload.map<BaseResponse<Any>> { BaseResponse.Success(it) }
        return result.onErrorReturn { throwable -> handleError(throwable) }
    }

    override fun postNotificationToken(pushToken: String): Observable<BaseResponse<Any>> =
        performPostNotificationToken(pushToken)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performPostNotificationToken(pushToken)
                }
            }

    /**
     * The lambda rebuilds the whole request map from the same arguments, so a repeated attempt
     * sends the same optional keys as the first.
     */
    override fun doTask(
        taskId: String,
        timestamp: String?,
        taskDeliveryStatusTypeId: Int,
        failedDeliveryReasonTypeId: Int?,
        comment: String?
    ): Observable<BaseResponse<Job>> =
        performDoTask(taskId, timestamp, taskDeliveryStatusTypeId, failedDeliveryReasonTypeId, comment)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performDoTask(taskId, timestamp, taskDeliveryStatusTypeId, failedDeliveryReasonTypeId, comment)
                }
            }

    /**
     * The lambda runs performUpdateJobAcceptedStatus again, so a successful second attempt calls
     * setSessionMode again with the same id.
     */
    override fun updateJobAcceptedStatus(userAcceptedJobStatusTypeId: Int): Observable<BaseResponse<Any>> =
        performUpdateJobAcceptedStatus(userAcceptedJobStatusTypeId)
            .flatMap { result ->
                retryIfUnauthorized(result) {
                    performUpdateJobAcceptedStatus(userAcceptedJobStatusTypeId)
                }
            }
}
