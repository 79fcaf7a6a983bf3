/*
 * Delegated nullable property that stores an object as Gson JSON text under one SharedPreferences
 * key and decodes it with the given Class on every read.
 */
package app.session

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ClassPref<T:Any>(private val prefs: SharedPreferences,
                          private val key: String,
                          private val gson: Gson,
                          private val type: Class<T>,
                          private val onError: ((Exception) -> Unit)?
) : ReadOnlyProperty<Any, T?> {
    private val defaultValue: T? = null

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        prefs.edit {
            putString(key, gson.toJson(value))
        }
    }

    /**
     * A missing key yields null without calling Gson. Any exception from reading or parsing goes
     * to onError, if one is given, and the read then returns null instead of throwing.
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return try {
            val jsonString = prefs.getString(key, null)
            if (jsonString != null) gson.fromJson(jsonString, type) else defaultValue
        } catch (e: Exception) {
            onError?.invoke(e)
            return defaultValue
        }
    }
}
