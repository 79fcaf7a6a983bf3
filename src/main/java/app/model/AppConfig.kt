/*
 * Holds the app configuration parsed by Gson from snake_case JSON into five optional sections,
 * with accessors that turn a missing section or flag into false, or into a default distance. As a
 * Parcelable, writeToParcel stores a presence int before each section, and
 * CREATOR.createFromParcel reads the five slots back in the same order, handing each present one
 * to that section's CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AppConfig(
    @SerializedName("location")
    val location: Location?,
    @SerializedName("otp")
    val otp: OTP?,
    @SerializedName("job_offer")
    val jobOffer: JobOffer?,
    @SerializedName("feature")
    val feature: Feature?,
    @SerializedName("user_group")
    val userGroup: UserGroup?
) : Validatable {

    /**
     * A missing feature section and a null flag both give false, so an absent config leaves each
     * feature off.
     */
    fun isEarningEnabled(): Boolean = feature?.enableEarning ?: false
    fun isOfferEnabled(): Boolean = feature?.enableOffer ?: false
    fun isWorkAddressEnabled(): Boolean = feature?.enableWorkAddress ?: false
    fun isInUserGroup(): Boolean = userGroup?.isGogoxDriver ?: false
    // Falls back to 5 km when the config has no job offer limit
    fun getMaxDistanceKm(): Int = jobOffer?.maxDistanceKm ?: 5

    /**
     * Elvis binds tighter than &&, so this is true only when location and feature both exist and
     * are valid; the other three sections are not checked.
     */
    override fun isValid(): Boolean {
       return location?.isValid() ?: false
       && feature?.isValid() ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks an absent section, and 1 is followed by the section's own fields, so this order
        // must match the reads in createFromParcel.
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }

        if (otp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otp.writeToParcel(out, flags)
        }

        if (jobOffer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            jobOffer.writeToParcel(out, flags)
        }

        if (feature == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            feature.writeToParcel(out, flags)
        }

        if (userGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userGroup.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppConfig> = object : Parcelable.Creator<AppConfig> {
            override fun createFromParcel(parcel: Parcel): AppConfig {
                return AppConfig(
                    location = if (parcel.readInt() == 0) null
                    else Location.CREATOR.createFromParcel(parcel),
                    otp = if (parcel.readInt() == 0) null
                    else OTP.CREATOR.createFromParcel(parcel),
                    jobOffer = if (parcel.readInt() == 0) null
                    else JobOffer.CREATOR.createFromParcel(parcel),
                    feature = if (parcel.readInt() == 0) null
                    else Feature.CREATOR.createFromParcel(parcel),
                    userGroup = if (parcel.readInt() == 0) null
                    else UserGroup.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AppConfig?> = arrayOfNulls(size)
        }
    }
}
