package app.callbacks2

import ai.rida.driver.data.remote.AppRemote
import app.logging.Logger
import app.model.Address
import app.model.AppToken
import app.model.ConfirmUploadedRequest
import app.model.EarningDetail
import app.model.EarningSummaryResponse
import app.model.ImageUrlResponse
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
import kb.d_2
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
     * Each perform* method builds one request, wraps its data in BaseResponse.Success and routes
     * failures through handleError. The matching override passes the result to retryIfUnauthorized
     * together with a lambda that runs the same perform* call again with the same arguments.
     */
    fun performAcceptOrRejectJob(jobOfferStatusTypeId: Int, jobOfferId: String, timestamp: String?): d_2<BaseResponse<Any>> {
        val map = LinkedHashMap<String, Any?>()
        map["job_offer_status_type_id"] = jobOfferStatusTypeId
        map["timestamp"] = timestamp
        val response = appRemote.apiService.acceptOrRejectJob(map, jobOfferId)
        val data = tb.m_2(response) { it.data }
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performArrangeTask(jobId: String?, route: Route?): d_2<BaseResponse<Any>> {
        val response = appRemote.apiService.arrangeTask(jobId, route)
        val data = tb.m_2(response) { it.data }
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performChangePassword(oldPassword: String?, newPassword: String?): d_2<BaseResponse<Any>> {
        val map = LinkedHashMap<String, String?>()
        map["old_password"] = oldPassword
        map["new_password"] = newPassword
        val response = appRemote.apiService.changePassword(map)
        val data = tb.m_2(response) { it.data }
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performConfirmImageUpload(ids: Array<String>?): d_2<BaseResponse<Any>> {
        val request = ConfirmUploadedRequest(ids)
        val response = appRemote.apiService.confirmImageUpload(request)
        val data = tb.m_2(response) { it.data }
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performDeleteWorkAddress(addressId: String?): d_2<BaseResponse<Any>> {
        val response = appRemote.apiService.deleteWorkAddress(addressId)
        val data = tb.m_2(response) { it.data }
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performDoTask(
        taskId: String,
        timestamp: String?,
        taskDeliveryStatusTypeId: Int,
        failedDeliveryReasonTypeId: Int?,
        comment: String?
    ): d_2<BaseResponse<Job>> {
        // The two optional fields are added only when they are not null, but timestamp is always
        // sent, even when it is null. LinkedHashMap keeps the keys in insertion order.
        val map = LinkedHashMap<String, Any?>()
        map["task_delivery_status_type_id"] = taskDeliveryStatusTypeId
        map["timestamp"] = timestamp
        if (failedDeliveryReasonTypeId != null) {
            map["failed_delivery_reason_type_id"] = failedDeliveryReasonTypeId
        }
        if (comment != null) {
            map["comment"] = comment
        }
        val response = appRemote.apiService.doTask(taskId, map)
        // This call goes through AppRemote.handleResponse, while performAcceptOrRejectJob,
        // performSetWorkAddress, performGetUploadImageUrl and several others do not.
        val data = AppRemote.handleResponse(appRemote, tb.m_2(response) { it.data })
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performGetEarningByDay(date: String?): d_2<BaseResponse<EarningDetail>> {
        val map = LinkedHashMap<String, String?>()
        map["date"] = date
        val response = appRemote.apiService.getEarningByDay(map)
        val data = AppRemote.handleResponse(appRemote, tb.m_2(response) { it.data })
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performGetEarningSummary(): d_2<BaseResponse<EarningSummaryResponse>> {
        val response = appRemote.apiService.getEarningSummary()
        val data = AppRemote.handleResponse(appRemote, tb.m_2(response) { it.data })
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performGetJobDetails(id: String?): d_2<BaseResponse<Job>> {
        val response = appRemote.apiService.getJobDetails(id)
        val data = AppRemote.handleResponse(appRemote, tb.m_2(response) { it.data })
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performGetJobOfferDetail(id: String?): d_2<BaseResponse<JobOffer2>> {
        val response = appRemote.apiService.getJobOfferDetail(id)
        val data = AppRemote.handleResponse(appRemote, tb.m_2(response) { it.data })
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performGetJobOfferSummary(): d_2<BaseResponse<JobOfferSummary>> {
        val summary = appRemote.apiService.getJobOfferSummary().j { response ->
            response.data
        }
        return summary.j { BaseResponse.Success(it) }.l { throwable ->
            handleError(throwable)
        }
    }

    /**
     * date is non-null here, unlike in performGetJobs, so an offer list always carries a date key.
     */
    fun performGetJobOffers(date: String): d_2<BaseResponse<List<JobOffer2>>> {
        val map = LinkedHashMap<String, Any?>()
        map["date"] = date
        // The status filter is fixed at 10 for every offer list, so callers can choose only the
        // date.
        map["job_offer_status_type_id"] = 10
        val jobOffers = appRemote.apiService.getAllJobOffers(map).j { response ->
            response.data.jobOffers
        }
        return jobOffers.j { BaseResponse.Success(it) }.l { throwable ->
            handleError(throwable)
        }
    }

    fun performGetJobSummary(date: String): d_2<BaseResponse<JobSummary>> {
        val map = LinkedHashMap<String, String?>()
        map["date"] = date
        val response = appRemote.apiService.getJobSummary(map)
        val data = AppRemote.handleResponse(appRemote, tb.m_2(response) { it.data })
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performGetJobSummaryAndTypes(date: String): d_2<BaseResponse<JobSummary>> {
        val jobSummary = performGetJobSummary(date)
        val types = performGetTypes()
        val zipper = pb.a_2.a_3 { summary: BaseResponse<JobSummary>, typesResult: BaseResponse<TypeResponse> ->
            summary to typesResult
        }
        val bufferSize = kb.b_2.a
        val sources = arrayOf<kb.f_2<*>>(jobSummary, types)
        a.b_2.D(bufferSize, "bufferSize")
        // Both sources are built before this call. The zipper turns their results into one pair,
        // with the summary first and the types second.
        val combined = tb.w_2(sources, zipper, bufferSize)
        // onTypesLoaded receives the whole BaseResponse from performGetTypes rather than a bare
        // TypeResponse. performGetTypes has already handed its received data to saveTypes.
        val loaded = tb.e_2(combined) { (_, typesResult) -> sessionStore.onTypesLoaded(typesResult) }
        // Only the summary half of the pair reaches the caller. The types result is consumed by
        // the step above.
        return tb.m_2(loaded) { it.first }
    }

    fun performGetJobs(
        date: String?,
        jobStatusTypeId: Int?,
        startDate: String?,
        endDate: String?
    ): d_2<BaseResponse<List<Job>>> {
        // A filter is added only when it is given. A null argument leaves its key out of the
        // request instead of sending null.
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
        if (jobStatusTypeId != null) {
            val statusTypeId = jobStatusTypeId
            // 0 means no status filter
            if (statusTypeId != 0) {
                map["job_status_type_id"] = statusTypeId
            }
        }
        val jobs = appRemote.apiService.getJobs(map).j { response ->
            response.data.jobs
        }
        return jobs.j { BaseResponse.Success(it) }.l { throwable ->
            handleError(throwable)
        }
    }

    fun performGetTypes(): d_2<BaseResponse<TypeResponse>> {
        val response = appRemote.apiService.getTypes()
        val data = AppRemote.handleResponse(appRemote, tb.m_2(response) { it.data })
        // The TypeResponse is handed to saveTypes in this step, ahead of the Success wrapping
        // below.
        val saved = tb.e_2(data) { sessionStore.saveTypes(it) }
        val result = tb.m_2(saved) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performGetUploadImageUrl(id: String?, imageTypeId: Int, fileNames: Array<String>?): d_2<BaseResponse<ImageUrlResponse>> {
        val response = appRemote.apiService.getUploadImageUrl(id, imageTypeId, fileNames)
        val data = tb.m_2(response) { it.data }
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performGetUser(): d_2<BaseResponse<UserResponse>> {
        val response = appRemote.apiService.getUser()
        val data = AppRemote.handleResponse(appRemote, tb.m_2(response) { it.data })
        // The UserResponse is handed to saveUser in this step, ahead of the Success wrapping
        // below.
        val saved = tb.e_2(data) { sessionStore.saveUser(it) }
        val result = tb.m_2(saved) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performPostNotificationToken(pushToken: String): d_2<BaseResponse<Any>> {
        val map = LinkedHashMap<String, Any?>()
        // device_type_id is always 1, and only the push token varies between calls.
        map["device_type_id"] = 1
        map["push_token"] = pushToken
        val device = appRemote.apiService.postDevice(map).j { response ->
            response.data
        }
        return device.j { BaseResponse.Success(it) }.l { throwable ->
            handleError(throwable)
        }
    }

    fun performSearchAddresses(searchText: String): d_2<BaseResponse<List<Place>>> {
        val map = LinkedHashMap<String, String?>()
        map["search"] = searchText
        val places = appRemote.apiService.searchAddresses(map).j { response ->
            response.data.places
        }
        return places.j { BaseResponse.Success(it) }.l { throwable ->
            handleError(throwable)
        }
    }

    fun performSetWorkAddress(placeId: String?): d_2<BaseResponse<List<Address>>> {
        val map = LinkedHashMap<String, String?>()
        map["place_id"] = placeId
        val response = appRemote.apiService.setWorkAddress(map)
        val data = tb.m_2(response) { it.data }
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performSubmitUserLocation(
        userAcceptedJobStatusTypeId: Int,
        lat: String,
        lng: String,
        timestamp: String?
    ): d_2<BaseResponse<Any>> {
        val map = LinkedHashMap<String, Any?>()
        map["latitude"] = lat
        map["longitude"] = lng
        map["user_accepted_job_status_type_id"] = userAcceptedJobStatusTypeId
        map["timestamp"] = timestamp
        val response = appRemote.apiService.submitUserLocation(map)
        val data = tb.m_2(response) { it.data }
        val result = tb.m_2(data) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    fun performUpdateJobAcceptedStatus(userAcceptedJobStatusTypeId: Int): d_2<BaseResponse<Any>> {
        val map = LinkedHashMap<String, Any?>()
        map["user_accepted_job_status_type_id"] = userAcceptedJobStatusTypeId
        val status = appRemote.apiService.updateJobAcceptedStatus(map).j { response ->
            response.data
        }
        // The stored status is the requested userAcceptedJobStatusTypeId, not a value read from
        // the response.
        return status.f { sessionStore.saveJobAcceptedStatus(userAcceptedJobStatusTypeId) }
            .j { BaseResponse.Success(it) }
            .l { throwable ->
                handleError(throwable)
            }
    }

    override fun getUser(): d_2<BaseResponse<UserResponse>> =
        performGetUser()
            .h { result ->
                retryIfUnauthorized(result) {
                    performGetUser()
                }
            }

    override fun getEarningSummary(): d_2<BaseResponse<EarningSummaryResponse>> =
        performGetEarningSummary()
            .h { result ->
                retryIfUnauthorized(result) {
                    performGetEarningSummary()
                }
            }

    override fun getJobOfferDetail(id: String?): d_2<BaseResponse<JobOffer2>> =
        performGetJobOfferDetail(id)
            .h { result ->
                retryIfUnauthorized(result) {
                    performGetJobOfferDetail(id)
                }
            }

    override fun getJobOfferSummary(): d_2<BaseResponse<JobOfferSummary>> =
        performGetJobOfferSummary()
            .h { result ->
                retryIfUnauthorized(result) {
                    performGetJobOfferSummary()
                }
            }

    override fun getTypes(): d_2<BaseResponse<TypeResponse>> =
        performGetTypes()
            .h { result ->
                retryIfUnauthorized(result) {
                    performGetTypes()
                }
            }

    override fun getJobDetails(id: String?): d_2<BaseResponse<Job>> =
        performGetJobDetails(id)
            .h { result ->
                retryIfUnauthorized(result) {
                    performGetJobDetails(id)
                }
            }

    override fun arrangeTask(jobId: String?, route: Route?): d_2<BaseResponse<Any>> =
        performArrangeTask(jobId, route)
            .h { result ->
                retryIfUnauthorized(result) {
                    performArrangeTask(jobId, route)
                }
            }

    override fun getUploadImageUrl(id: String?, imageTypeId: Int, fileNames: Array<String>?): d_2<BaseResponse<ImageUrlResponse>> =
        performGetUploadImageUrl(id, imageTypeId, fileNames)
            .h { result ->
                retryIfUnauthorized(result) {
                    performGetUploadImageUrl(id, imageTypeId, fileNames)
                }
            }

    override fun deleteWorkAddress(addressId: String?): d_2<BaseResponse<Any>> =
        performDeleteWorkAddress(addressId)
            .h { result ->
                retryIfUnauthorized(result) {
                    performDeleteWorkAddress(addressId)
                }
            }

    override fun confirmImageUpload(ids: Array<String>?): d_2<BaseResponse<Any>> =
        performConfirmImageUpload(ids)
            .h { result ->
                retryIfUnauthorized(result) {
                    performConfirmImageUpload(ids)
                }
            }

    override fun setWorkAddress(placeId: String?): d_2<BaseResponse<List<Address>>> =
        performSetWorkAddress(placeId)
            .h { result ->
                retryIfUnauthorized(result) {
                    performSetWorkAddress(placeId)
                }
            }

    override fun submitUserLocation(
        userAcceptedJobStatusTypeId: Int,
        lat: String,
        lng: String,
        timestamp: String?
    ): d_2<BaseResponse<Any>> =
        performSubmitUserLocation(userAcceptedJobStatusTypeId, lat, lng, timestamp)
            .h { result ->
                retryIfUnauthorized(result) {
                    // The repeat resends the same coordinates and timestamp that were given to the
                    // first attempt.
                    performSubmitUserLocation(userAcceptedJobStatusTypeId, lat, lng, timestamp)
                }
            }

    override fun logout(pushToken: String?): d_2<BaseResponse<Any>> {
        val map = LinkedHashMap<String, String?>()
        map["push_token"] = pushToken
        val response = appRemote.apiService.logout(map)
        // clear() acts on localDataSource, the SessionStore, while every save in this class goes
        // to sessionStore, the DriverSession. Logout has no retryIfUnauthorized wrapper. The raw
        // response, not a data field, is what gets wrapped in Success.
        val cleared = tb.e_2(response) { localDataSource.clear() }
        val result = tb.m_2(cleared) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    override fun getJobSummary(date: String): d_2<BaseResponse<JobSummary>> {
        // Types are loaded together with the summary only while they are not stored yet
        if (sessionStore.hasTypes()) {
            return performGetJobSummary(date)
                .h { result ->
                    retryIfUnauthorized(result) {
                        performGetJobSummary(date)
                    }
                }
        }
        // A repeat after this point rebuilds both the summary and the types requests, not only the
        // summary.
        return performGetJobSummaryAndTypes(date)
            .h { result ->
                retryIfUnauthorized(result) {
                    performGetJobSummaryAndTypes(date)
                }
            }
    }

    override fun changePassword(oldPassword: String?, newPassword: String?): d_2<BaseResponse<Any>> =
        performChangePassword(oldPassword, newPassword)
            .h { result ->
                retryIfUnauthorized(result) {
                    performChangePassword(oldPassword, newPassword)
                }
            }

    override fun getEarningByDay(date: String?): d_2<BaseResponse<EarningDetail>> =
        performGetEarningByDay(date)
            .h { result ->
                retryIfUnauthorized(result) {
                    performGetEarningByDay(date)
                }
            }

    override fun acceptOrRejectJob(jobOfferStatusTypeId: Int, jobOfferId: String, timestamp: String?): d_2<BaseResponse<Any>> =
        performAcceptOrRejectJob(jobOfferStatusTypeId, jobOfferId, timestamp)
            .h { result ->
                retryIfUnauthorized(result) {
                    // A repeat reuses the original timestamp and ids, so both attempts carry
                    // identical values.
                    performAcceptOrRejectJob(jobOfferStatusTypeId, jobOfferId, timestamp)
                }
            }

    override fun getJobOffers(date: String): d_2<BaseResponse<List<JobOffer2>>> =
        performGetJobOffers(date)
            .h { result ->
                retryIfUnauthorized(result) {
                    performGetJobOffers(date)
                }
            }

    override fun login(phoneNumber: String, password: String?): d_2<BaseResponse<AppToken>> {
        val map = LinkedHashMap<String, String?>()
        map["phone_number"] = phoneNumber
        map["password"] = password
        val response = appRemote.apiService.login(map)
        val data = AppRemote.handleResponse(appRemote, tb.m_2(response) { it.data })
        // The token is handed to saveToken in this step, ahead of the Success wrapping. Login has
        // no retryIfUnauthorized wrapper.
        val saved = tb.e_2(data) { sessionStore.saveToken(it) }
        val result = tb.m_2(saved) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    override fun getJobs(
        date: String?,
        jobStatusTypeId: Int?,
        startDate: String?,
        endDate: String?
    ): d_2<BaseResponse<List<Job>>> =
        performGetJobs(date, jobStatusTypeId, startDate, endDate)
            .h { result ->
                retryIfUnauthorized(result) {
                    performGetJobs(date, jobStatusTypeId, startDate, endDate)
                }
            }

    override fun searchAddresses(searchText: String): d_2<BaseResponse<List<Place>>> =
        performSearchAddresses(searchText)
            .h { result ->
                retryIfUnauthorized(result) {
                    performSearchAddresses(searchText)
                }
            }

    override fun uploadImage(url: String, body: yc.b0_2?): d_2<BaseResponse<Any>> {
        val appRemote = this.appRemote
        // The lambda captures the local appRemote copy. The upload's own result, not a data field,
        // is wrapped in Success. Uploads have no retryIfUnauthorized wrapper.
        val upload = tb.c_2 { appRemote.uploadImage(url, body) }
        val result = tb.m_2(upload) { BaseResponse.Success(it) }
        return tb.p_2(result) { throwable -> handleError(throwable) }
    }

    override fun postNotificationToken(pushToken: String): d_2<BaseResponse<Any>> =
        performPostNotificationToken(pushToken)
            .h { result ->
                retryIfUnauthorized(result) {
                    performPostNotificationToken(pushToken)
                }
            }

    override fun doTask(
        taskId: String,
        timestamp: String?,
        taskDeliveryStatusTypeId: Int,
        failedDeliveryReasonTypeId: Int?,
        comment: String?
    ): d_2<BaseResponse<Job>> =
        performDoTask(taskId, timestamp, taskDeliveryStatusTypeId, failedDeliveryReasonTypeId, comment)
            .h { result ->
                retryIfUnauthorized(result) {
                    // The repeat resends the same status, reason, comment and timestamp as the
                    // first attempt.
                    performDoTask(taskId, timestamp, taskDeliveryStatusTypeId, failedDeliveryReasonTypeId, comment)
                }
            }

    override fun updateJobAcceptedStatus(userAcceptedJobStatusTypeId: Int): d_2<BaseResponse<Any>> =
        performUpdateJobAcceptedStatus(userAcceptedJobStatusTypeId)
            .h { result ->
                retryIfUnauthorized(result) {
                    performUpdateJobAcceptedStatus(userAcceptedJobStatusTypeId)
                }
            }
}
