/*
 * Holds a money amount as its raw text value with a symbol and currency code, and tests or formats
 * its sign by parsing the value after stripping commas.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("value")
    var value: String?,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("currency")
    val currency: String?
) : Validatable {

    /**
     * Returns true for zero and positive amounts, e.g. "1,234.5" parses as 1234.5; a null value or
     * text that toFloat cannot parse gives false.
     */
    fun isPositive(): Boolean {
        return try {
            val floatValue: Float? = value?.replace(",", "")?.toFloat() ?: return false
            floatValue ?: 0f >= 0
        } catch (e: Exception) {
            false
        }
    }

    // Negative amounts put the minus sign in front of the symbol
    fun formatSymbolAfter(): String {
        return try {
            val floatValue: Float? = value?.replace(",", "")?.toFloat() ?: return ""
            // The output keeps the original text, commas included: "1,200" with "$" gives
            // "1,200$", while "-5" gives "-$5".
            if (floatValue ?: 0f >= 0) "$value$symbol"
            else "-$symbol${value?.replace("-", "")}"
        } catch (e: Exception) {
            ""
        }
    }

    fun formatSymbolBefore(): String {
        return try {
            val floatValue: Float? = value?.replace(",", "")?.toFloat() ?: return ""
            // Zero and positive amounts get a plus sign, so "0" with "$" gives "+$0"; a null or
            // unparsable value gives an empty string.
            if (floatValue ?: 0f >= 0) "+${symbol}$value"
            else "-$symbol${value?.replace("-", "")}"
        } catch (e: Exception) {
            ""
        }
    }

    override fun isValid(): Boolean {
        return (!value.isNullOrEmpty() &&
        !symbol.isNullOrEmpty() &&
        !currency.isNullOrEmpty())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(symbol)
        out.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = object : Parcelable.Creator<Currency> {
            override fun createFromParcel(parcel: Parcel): Currency =
                Currency(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
        }
    }
}
