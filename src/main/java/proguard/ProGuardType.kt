package proguard

/**
 * A type pattern of a ProGuard rule; "{any}" in it stands for each of the tokens.
 */
data class ProGuardType(val pattern: String) {
    companion object {
        /** The wildcards that "{any}" is expanded into. */
        val tokens = listOf("*", "**", "***", "%")
    }
}
