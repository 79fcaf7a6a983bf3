/*
 * Carries the list of Place results from an address search, read from JSON and passed as a
 * Parcelable. The list may be null, which the parcel layout marks with a leading presence int.
 * When the list is present, the size follows, then each Place as written by its own writeToParcel.
 * isValid always returns true, so an absent or empty list is accepted.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SearchAddressResponse(
        @SerializedName("places")
        val places: List<Place>?
) : Validatable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAddressResponse> = object : Parcelable.Creator<SearchAddressResponse> {
            override fun newArray(size: Int): Array<SearchAddressResponse?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): SearchAddressResponse =
                    SearchAddressResponse(
                            places = parcel.run {
                                // A 0 marker means the list was null and no size follows. Any
                                // other value is followed by the element count.
                                if (readInt() != 0) {
                                    val size = readInt()
                                    ArrayList<Place>(size).apply {
                                        var i = 0
                                        while (i != size) {
                                            // this@run passes the Parcel, not the list that this
                                            // refers to inside apply.
                                            add(Place.CREATOR.createFromParcel(this@run))
                                            ++i
                                        }
                                    }
                                } else null
                            }
                    )
        }
    }

    override fun isValid(): Boolean = true

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (places == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(places.size)
            for (place in places) {
                place.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchAddressResponse) return false
        if (places != other.places) return false
        return true
    }

    /**
     * A null list hashes to 0, which is consistent with equals, where two null lists are equal.
     */
    override fun hashCode(): Int = places?.hashCode() ?: 0
    override fun toString(): String = "SearchAddressResponse(places=$places)"
}
