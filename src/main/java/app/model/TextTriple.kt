/*
 * Holds three optional strings that count as valid only when all are non-empty, parcelled as three
 * strings in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class TextTriple(val first: String?, val second: String?, val third: String?) : Validatable {
    override fun isValid() = !first.isNullOrEmpty() && !second.isNullOrEmpty() && !third.isNullOrEmpty()

    //<editor-fold desc="Parcelable">
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(first)
        out.writeString(second)
        out.writeString(third)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextTriple> = object : Parcelable.Creator<TextTriple> {
            override fun createFromParcel(parcel: Parcel): TextTriple {
                // Reads follow the write order of first, second, third; TextTriple is not a data
                // class, so equality stays by identity.
                return TextTriple(parcel.readString(), parcel.readString(), parcel.readString())
            }
            override fun newArray(size: Int) = arrayOfNulls<TextTriple>(size)
        }
    }
    //</editor-fold>
}
