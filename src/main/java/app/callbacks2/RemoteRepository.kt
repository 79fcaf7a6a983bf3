package app.callbacks2

import app.model.Address
import app.model.AppToken
import app.model.EarningDetail
import app.model.EarningSummaryResponse
import app.model.FileUpload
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
 * a Result payload type.
 */
interface RemoteRepository {

    fun getProfile(): kb.d_2<Result<UserResponse>>

    fun updateProfile(id: String, body: Route): kb.d_2<Result<Any>>

    fun getRatings(type: Int): kb.d_2<Result<Any>>

    fun submitRating(id: String, rating: Int, tags: Array<String>): kb.d_2<Result<FileUpload>>

    fun uploadPhoto(type: String, path: yc.b0_2): kb.d_2<Result<Any>>

    fun getTrip(id: String): kb.d_2<Result<Job>>

    fun getDocument(id: String): kb.d_2<Result<JobOffer2>>

    fun getHistory(type: String): kb.d_2<Result<EarningDetail>>

    fun getBalance(): kb.d_2<Result<JobOfferSummary>>

    fun login(username: String, password: String): kb.d_2<Result<AppToken>>

    /**
     * The star projection gives callers no typed payload. Any result must be cast before use.
     */
    fun updateStatus(status: Int, orderId: String, latlng: String): kb.d_2<*>

    /**
     * Like updateStatus, the payload type is left open.
     */
    fun createBooking(
        operator: Int,
        serviceProfile: String,
        calledNumber: String,
        token: String
    ): kb.d_2<*>

    /**
     * actCode is the only nullable argument, so callers may register without it.
     */
    fun register(mobileCode: String, phoneNumber: String, location: Int, actCode: Int?, dpic: String): kb.d_2<Result<Job>>

    fun getSettings(): kb.d_2<Result<EarningSummaryResponse>>

    fun changePassword(oldpass: String, newpass: String): kb.d_2<Result<Any>>

    fun cancelBooking(deletedFileCount: String): kb.d_2<Result<Any>>

    fun getWallet(): kb.d_2<Result<TypeResponse>>

    fun getMessages(stage: String): kb.d_2<Result<List<Place>>>

    fun getNotifications(stage: String): kb.d_2<Result<List<Address>>>

    fun getFavorites(stage: String): kb.d_2<Result<List<JobOffer2>>>

    /**
     * Every filter defaults to null, so callers can pass any subset by name, or none.
     */
    fun searchRides(serviceProfile: String? = null, serviceType: Int? = null, driverId: String? = null, calledNumber: String? = null): kb.d_2<Result<List<Job>>>

    fun getPromo(tripId: String): kb.d_2<Result<JobSummary>>

    /**
     * Takes a whole array, so several files can be removed in one call.
     */
    fun removeFiles(fileId: Array<String>): kb.d_2<Result<Any>>

    fun logout(query: String): kb.d_2<Result<Any>>

    fun deleteAccount(tripId: String): kb.d_2<Result<Any>>
}
