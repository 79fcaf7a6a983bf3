/*
 * Delegated Boolean property over one SharedPreferences key: reads return false when the key is
 * absent, and each assignment writes through its own edit, which applies asynchronously.
 */
package app.session

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BooleanPref(private val prefs: SharedPreferences, private val key: String) :
    ReadOnlyProperty<Any, Boolean> {

    private val defaultValue = false

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        prefs.edit {
            putBoolean(key, value)
        }
    }
}
