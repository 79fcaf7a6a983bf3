/*
 * Declares the remote calls as Observables of Result values. Only login, changePassword, logout,
 * refreshAccessToken and the calls from getUser onward, except updatePushToken, have no body and
 * must be implemented. Every other member forwards to one of those, often passing its arguments on
 * under different parameter names. Changing a forwarding method's argument order changes which
 * parameter of the target call each value fills.
 */
package app.callbacks2

import app.model.Address
import app.model.AppToken
import app.model.EarningDetail
import app.model.EarningSummaryResponse
import app.model.UploadImageResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import app.model.Job
import app.model.JobOffer2
import app.model.JobOfferSummary
import app.model.JobSummary
import app.model.Place
import app.model.Route
import app.model.TypeResponse
import app.model.UserResponse

/**
 * Contract for the app's remote calls. Every method except updateStatus and createBooking declares
 * a Result payload type. The calls stand under the implementation's names; the other names hand on
 * to them.
 */
interface RemoteRepository {

    fun getProfile(): Observable<Result<UserResponse>> = getUser()

    /**
     * id goes in as jobId and body as route.
     */
    fun updateProfile(id: String, body: Route): Observable<Result<Any>> = arrangeTask(id, body)

    /**
     * type is passed as userAcceptedJobStatusTypeId.
     */
    fun getRatings(type: Int): Observable<Result<Any>> = updateJobAcceptedStatus(type)

    /**
     * id stays id, rating becomes imageTypeId and tags becomes fileNames.
     */
    fun submitRating(id: String, rating: Int, tags: Array<String>): Observable<Result<UploadImageResponse>> =
        getUploadImageUrl(id, rating, tags)

    /**
     * type is used as the upload url and path as the request body.
     */
    fun uploadPhoto(type: String, path: RequestBody): Observable<Result<Any>> = uploadImage(type, path)

    fun getTrip(id: String): Observable<Result<Job>> = getJobDetails(id)

    fun getDocument(id: String): Observable<Result<JobOffer2>> = getJobOfferDetail(id)

    fun getHistory(type: String): Observable<Result<EarningDetail>> = getEarningByDay(type)

    fun getBalance(): Observable<Result<JobOfferSummary>> = getJobOfferSummary()

    fun login(phoneNumber: String, password: String?): Observable<Result<AppToken>>

    /**
     * status, orderId and latlng fill jobOfferStatusTypeId, jobOfferId and timestamp, in that
     * order. The return type widens the target's Observable<Result<Any>> to Observable<*>, so
     * callers see no payload type.
     */
    fun updateStatus(status: Int, orderId: String, latlng: String): Observable<*> = acceptOrRejectJob(status, orderId, latlng)

    /**
     * Reports the driver's position (submitUserLocation).
     */
    fun createBooking(
        operator: Int,
        serviceProfile: String,
        calledNumber: String,
        token: String
    ): Observable<Result<Any>> = submitUserLocation(operator, serviceProfile, calledNumber, token)

    /**
     * Arguments map by position: mobileCode to taskId, phoneNumber to timestamp, location to
     * taskDeliveryStatusTypeId, actCode to failedDeliveryReasonTypeId and dpic to comment.
     */
    fun register(mobileCode: String, phoneNumber: String, location: Int, actCode: Int?, dpic: String): Observable<Result<Job>> =
        doTask(mobileCode, phoneNumber, location, actCode, dpic)

    fun getSettings(): Observable<Result<EarningSummaryResponse>> = getEarningSummary()

    fun changePassword(oldPassword: String?, newPassword: String?): Observable<Result<Any>>

    /**
     * deletedFileCount is passed as addressId.
     */
    fun cancelBooking(deletedFileCount: String): Observable<Result<Any>> = deleteWorkAddress(deletedFileCount)

    fun getWallet(): Observable<Result<TypeResponse>> = getTypes()

    /**
     * stage becomes searchText here, and getNotifications and getFavorites below likewise pass
     * stage as placeId and as date.
     */
    fun getMessages(stage: String): Observable<Result<List<Place>>> = searchAddresses(stage)

    fun getNotifications(stage: String): Observable<Result<List<Address>>> = setWorkAddress(stage)

    fun getFavorites(stage: String): Observable<Result<List<JobOffer2>>> = getJobOffers(stage)

    /**
     * All four arguments default to null and fill date, jobStatusTypeId, startDate and endDate in
     * that order. A bare searchRides() therefore calls getJobs with every filter null.
     */
    fun searchRides(serviceProfile: String? = null, serviceType: Int? = null, driverId: String? = null, calledNumber: String? = null): Observable<Result<List<Job>>> =
        getJobs(serviceProfile, serviceType, driverId, calledNumber)

    /**
     * tripId is passed as the date.
     */
    fun getPromo(tripId: String): Observable<Result<JobSummary>> = getJobSummary(tripId)

    /**
     * fileId becomes the ids array of the confirm call.
     */
    fun removeFiles(fileId: Array<String>): Observable<Result<Any>> = confirmImageUpload(fileId)

    fun logout(pushToken: String?): Observable<Result<Any>>

    /**
     * This has the same target as updatePushToken below, with tripId sent as the push token.
     */
    fun deleteAccount(tripId: String): Observable<Result<Any>> = postNotificationToken(tripId)

    /**
     * BaseRepository declares a method with this exact signature, and refreshToken below forwards
     * to it.
     */
    fun refreshAccessToken(): Observable<Result<AppToken>>

    fun refreshToken(): Observable<Result<AppToken>> = refreshAccessToken()

    fun getUser(): Observable<Result<UserResponse>>

    fun getEarningSummary(): Observable<Result<EarningSummaryResponse>>

    fun getJobOfferDetail(id: String?): Observable<Result<JobOffer2>>

    fun getJobOfferSummary(): Observable<Result<JobOfferSummary>>

    fun getTypes(): Observable<Result<TypeResponse>>

    fun getJobDetails(id: String?): Observable<Result<Job>>

    fun arrangeTask(jobId: String?, route: Route?): Observable<Result<Any>>

    fun getUploadImageUrl(id: String?, imageTypeId: Int, fileNames: Array<String>?): Observable<Result<UploadImageResponse>>

    fun deleteWorkAddress(addressId: String?): Observable<Result<Any>>

    fun confirmImageUpload(ids: Array<String>?): Observable<Result<Any>>

    fun setWorkAddress(placeId: String?): Observable<Result<List<Address>>>

    fun submitUserLocation(userAcceptedJobStatusTypeId: Int, lat: String, lng: String, timestamp: String?): Observable<Result<Any>>

    fun getJobSummary(date: String): Observable<Result<JobSummary>>

    fun getEarningByDay(date: String?): Observable<Result<EarningDetail>>

    fun acceptOrRejectJob(jobOfferStatusTypeId: Int, jobOfferId: String, timestamp: String?): Observable<Result<Any>>

    fun getJobOffers(date: String): Observable<Result<List<JobOffer2>>>

    fun getJobs(date: String?, jobStatusTypeId: Int?, startDate: String?, endDate: String?): Observable<Result<List<Job>>>

    fun searchAddresses(searchText: String): Observable<Result<List<Place>>>

    fun uploadImage(url: String, body: RequestBody?): Observable<Result<Any>>

    fun postNotificationToken(pushToken: String): Observable<Result<Any>>

    fun updatePushToken(pushToken: String): Observable<Result<Any>> = postNotificationToken(pushToken)

    fun doTask(taskId: String, timestamp: String?, taskDeliveryStatusTypeId: Int, failedDeliveryReasonTypeId: Int?, comment: String?): Observable<Result<Job>>

    fun updateJobAcceptedStatus(userAcceptedJobStatusTypeId: Int): Observable<Result<Any>>
}
