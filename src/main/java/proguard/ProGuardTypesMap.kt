/*
 * Wraps rule-to-config type sets; toString prints only the raw rules, so printing never triggers
 * the lazy expansion.
 */
package proguard

data class ProGuardTypesMap internal constructor(
    internal val types: Map<ProGuardType, Set<ProGuardType>> = emptyMap()
) {

    // Rules with every "{any}" replaced by each token.
    private val expandedRules by lazy(AnyTokenExpander(this))

    override fun toString(): String = buildString {
        append("ProGuardTypesMap(rules=")
        append(types)
        append(")")
    }

    companion object {
        val EMPTY = ProGuardTypesMap()
    }
}
