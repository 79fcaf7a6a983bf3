/*
 * Stores a value as Gson JSON under one SharedPreferences key, like ClassPref, but decodes it with
 * a reflect Type. A Type keeps generic arguments, so a target such as List<Type2> keeps its
 * element type, which a plain Class cannot carry after erasure.
 */
package app.session

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import java.io.StringReader
import java.lang.reflect.Type
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class JsonTypePref<T> (private val prefs: SharedPreferences,
                          private val key: String,
                          private val gson: Gson,
                          private val type: Type,
                          private val onError: ((Exception) -> Unit)?
) : ReadOnlyProperty<Any, T?> {
    private val defaultValue: T? = null

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        prefs.edit {
            putString(key, gson.toJson(value))
        }
    }

    override operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return try {
            val jsonString = prefs.getString(key, null)
            return if (jsonString != null) {
                val stringReader = StringReader(jsonString)
                gson.fromJson<T>(stringReader, type)
            } else {
                defaultValue
            }
        } catch (e: Exception) {
            onError?.invoke(e)
            return defaultValue
        }
    }
}
