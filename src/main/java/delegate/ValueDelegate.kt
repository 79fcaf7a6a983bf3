package delegate

import kotlin.reflect.KProperty

/**
 * Read-only delegate that returns the value for the given owner and property.
 */
interface ValueDelegate<T, V> {

    /**
     * Called on every read of the delegated property; there is no setter.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
