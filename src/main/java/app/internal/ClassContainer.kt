package app.internal

/**
 * Something that stands for a Java class.
 */
internal interface ClassContainer {
    val jClass: Class<*>
}
