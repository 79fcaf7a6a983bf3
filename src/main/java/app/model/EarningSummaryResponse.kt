/*
 * Holds the earning summaries found under "driver_earnings" in a JSON response, and copies them
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree on one layout:
 * a presence int, then the size, then each item written by EarningSummary itself. A change on one
 * side must be made on the other.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EarningSummaryResponse(
    @SerializedName("driver_earnings")
    val earning: List<EarningSummary>?
) : Validatable {
    /**
     * An empty list still counts as valid; only a missing list fails.
     */
    override fun isValid(): Boolean
        = earning != null

    /**
     * Null when the list is missing or empty; otherwise it is the first item's totalAmount run
     * through formatSymbolAfter.
     */
    fun getFirstSummary(): String? = earning?.firstOrNull()?.totalAmount?.formatSymbolAfter()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = earning
        if (list == null) {
            out.writeInt(0)
        } else {
            // presence flag, then size, then the items
            out.writeInt(1)
            out.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningSummaryResponse> = object : Parcelable.Creator<EarningSummaryResponse> {
            override fun createFromParcel(parcel: Parcel): EarningSummaryResponse {
                val list: ArrayList<EarningSummary>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    // Example: two items were written as 1, 2, item, item, so size reads 2 here
                    // and the loop rebuilds both items in order.
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    repeat(size) {
                        list.add(EarningSummary.CREATOR.createFromParcel(parcel))
                    }
                }
                return EarningSummaryResponse(list)
            }

            override fun newArray(size: Int): Array<EarningSummaryResponse?> = arrayOfNulls(size)
        }
    }
}
