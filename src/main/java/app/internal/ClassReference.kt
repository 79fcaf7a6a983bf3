/*
 * Wraps a Java Class, comparing and hashing only by that class, with a string noting that Kotlin
 * reflection is unavailable.
 */
package app.internal

internal class ClassReference(override val jClass: Class<*>) : ClassContainer {

    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
