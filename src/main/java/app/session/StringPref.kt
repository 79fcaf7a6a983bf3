/*
 * Delegated nullable String property over one SharedPreferences key. Reads fall back to
 * defaultValue. Under SharedPreferences rules, writing null removes the key, so a cleared value
 * also reads back as defaultValue.
 */
package app.session

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class StringPref(private val prefs: SharedPreferences, private val key: String) :
    ReadOnlyProperty<Any, String?> {

    private val defaultValue: String? = ""

    override operator fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return prefs.getString(key, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        prefs.edit {
            putString(key, value)
        }
    }
}
