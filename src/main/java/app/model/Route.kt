/*
 * Wraps an ordered list of SimpleTask entries from JSON and passes it as a Parcelable. Unlike the
 * nullable lists in this package, tasks has no presence marker. The parcel holds the size followed
 * by each task, and isValid always returns true.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Route(
        @SerializedName("tasks")
        private val tasks: List<SimpleTask>
) : Validatable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Route> = object : Parcelable.Creator<Route> {
            override fun newArray(size: Int): Array<Route?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Route =
                    Route(
                            tasks = parcel.run {
                                // The size that writeToParcel writes first sets how many
                                // SimpleTask records are read, and the tasks keep their order.
                                val size = readInt()
                                ArrayList<SimpleTask>(size).apply {
                                    var i = 0
                                    while (i != size) {
                                        add(SimpleTask.CREATOR.createFromParcel(this@run))
                                        ++i
                                    }
                                }
                            }
                    )
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tasks.size)
        for (task in tasks) {
            task.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0
    override fun isValid(): Boolean = true

    /**
     * Equality compares the lists element by element, so two routes match only when their tasks
     * are equal and in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Route) return false
        if (tasks != other.tasks) return false
        return true
    }

    override fun hashCode(): Int = tasks.hashCode()

    override fun toString(): String = "Route(tasks=$tasks)"
}
