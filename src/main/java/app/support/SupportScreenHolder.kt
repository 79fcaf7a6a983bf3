/*
 * Wraps the support fragment; @JvmField exposes screen to Java as a plain field with no getter.
 */
package app.support

class SupportScreenHolder(
    @JvmField
    val screen: SupportScreen
)
