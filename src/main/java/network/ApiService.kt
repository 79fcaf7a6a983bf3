/*
 * Declares the Retrofit endpoints of the driver API under the driver/v1 path. They cover login and
 * token refresh, the current user's status and location, job offers and jobs, task routing and
 * delivery status, file upload URLs and their confirmation, device registration, addresses,
 * earnings and types. Retrofit builds the implementation, and each call returns an RxJava
 * Observable that issues the request when subscribed. Most replies are wrapped in ApiResponse
 * around the model type. Request data goes either as a map body or as a query map, so the keys a
 * caller puts in the map become the JSON fields or query parameters.
 */
package network

import app.api.ApiResponse
import app.model.AppToken
import app.model.ConfirmUploadedRequest
import app.model.EarningDetail
import app.model.EarningSummaryResponse
import app.model.JobOffer2
import app.model.JobOfferResponse
import app.model.JobOfferSummary
import app.model.JobResponse
import app.model.JobSummary
import app.model.Job
import app.model.Route
import app.model.SearchAddressResponse
import app.model.TypeResponse
import app.model.UploadImageResponse
import app.model.UserAddresses
import app.model.UserResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Query

/**
 * Keeps Kotlin from emitting wildcard types such as Map<String, ? extends Object> for the map and
 * array parameters, because Retrofit rejects parameter types that contain wildcards.
 */
@JvmSuppressWildcards
interface ApiService {
    @POST("driver/v1/login")
    fun login(@Body data: Map<String, String?>): Observable<ApiResponse<AppToken>>

    @PUT("driver/v1/changePassword")
    fun changePassword(@Body data: Map<String, String?>): Observable<ApiResponse<Any>>

    @POST("driver/v1/refreshToken")
    fun refreshToken(@Body data: Map<String, String?>): Observable<ApiResponse<AppToken>>

    /**
     * logout is the only call here whose reply is not wrapped in ApiResponse; the raw body is
     * delivered as Any.
     */
    @POST("driver/v1/logout")
    fun logout(@Body data: Map<String, String?>): Observable<Any>

    @GET("driver/v1/user/me")
    fun getCurrentUser(): Observable<ApiResponse<UserResponse>>

    @PUT("driver/v1/user/status")
    fun updateUserStatus(@Body data: Map<String, Any?>): Observable<ApiResponse<Any>>

    @POST("driver/v1/user/location")
    fun updateUserLocation(@Body data: Map<String, Any?>): Observable<ApiResponse<Any>>

    @GET("driver/v1/jobOffer")
    fun getJobOffers(@QueryMap data: Map<String, Any?>): Observable<ApiResponse<JobOfferResponse>>

    @GET("driver/v1/jobOffer/summary")
    fun getJobOfferSummary(): Observable<ApiResponse<JobOfferSummary>>

    @GET("driver/v1/job/summary")
    fun getJobSummary(@QueryMap data: Map<String, String?>): Observable<ApiResponse<JobSummary>>

    @GET("driver/v1/jobOffer/{id}")
    fun getJobOffer(@Path("id") jobOfferId: String?): Observable<ApiResponse<JobOffer2>>

    /**
     * The id in the path names the offer, and the new status travels in the map body.
     */
    @PUT("driver/v1/jobOffer/{id}/status")
    fun updateJobOfferStatus(@Body data: Map<String, Any?>,
                             @Path("id") jobOfferId: String?): Observable<ApiResponse<Any>>

    @GET("driver/v1/job")
    fun getJobs(@QueryMap data: Map<String, Any?>): Observable<ApiResponse<JobResponse>>

    @GET("driver/v1/job/{id}")
    fun getJob(@Path("id") jobId: String?): Observable<ApiResponse<Job>>

    @PUT("driver/v1/job/{id}/arrangeTask")
    fun arrangeTask(@Path("id") jobId: String?, @Body data: Route?): Observable<ApiResponse<Any>>

    /**
     * Each element of the array is sent as its own file_extension query parameter, and a null
     * array or null taskId leaves that parameter out of the URL.
     */
    @GET("driver/v1/fileUpload/url")
    fun getFileUploadUrl(@Query("task_id") taskId: String?,
                         @Query("document_type_id") documentTypeId: Int,
                         @Query("file_extension") fileExtensions: Array<String>?)
            : Observable<ApiResponse<UploadImageResponse>>

    @PUT("driver/v1/fileUpload/confirm")
    fun confirmFileUpload(@Body body: ConfirmUploadedRequest): Observable<ApiResponse<Any>>

    /**
     * Unlike the other status updates, this one returns the updated Job in its reply.
     */
    @PUT("driver/v1/task/{id}/deliveryStatus")
    fun updateDeliveryStatus(@Path("id") taskId: String,
                             @Body data: Map<String, Any?>): Observable<ApiResponse<Job>>

    @POST("driver/v1/device")
    fun registerDevice(@Body data: Map<String, Any?>): Observable<ApiResponse<Any>>

    @GET("driver/v1/address")
    fun getAddresses(@QueryMap data: Map<String, String?>): Observable<ApiResponse<SearchAddressResponse>>

    @POST("driver/v1/user/address")
    fun addUserAddress(@Body data: Map<String, String?>): Observable<ApiResponse<UserAddresses>>

    @DELETE("driver/v1/address/{id}")
    fun deleteAddress(@Path("id") addressId: String?): Observable<ApiResponse<Any>>

    @GET("driver/v1/driverEarning/summary")
    fun getEarningSummary(): Observable<ApiResponse<EarningSummaryResponse>>

    @GET("driver/v1/driverEarning")
    fun getDriverEarnings(@QueryMap data: Map<String, String?>): Observable<ApiResponse<EarningDetail>>

    @GET("driver/v1/type")
    fun getTypes(): Observable<ApiResponse<TypeResponse>>
}
