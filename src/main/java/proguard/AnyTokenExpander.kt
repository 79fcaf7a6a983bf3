package proguard

/*
	Expands "{any}" in a rule's type or in any of its configs into one rule per token.
	Rules without "{any}" are copied unchanged.
*/

class AnyTokenExpander(private val owner: ProGuardTypesMap) : () -> Map<ProGuardType, Set<ProGuardType>> {
    override fun invoke(): Map<ProGuardType, Set<ProGuardType>> {
        // LinkedHashMap keeps the rules in their declared order.
        val map = LinkedHashMap<ProGuardType, Set<ProGuardType>>()
        for ((pattern, configs) in owner.types) {
            // If either side holds the placeholder, the key and every config get the same token,
            // so they stay matched.
            if ("{any}" in pattern.pattern || configs.any { "{any}" in it.pattern }) {
                for (type in ProGuardType.tokens) {
                    val newKey = ProGuardType(pattern.pattern.replace("{any}", type))
                    val newConfigs = configs.map { ProGuardType(it.pattern.replace("{any}", type)) }
                    // An expanded key equal to an earlier one replaces that entry's configs.
                    map[newKey] = newConfigs.toSet()
                }
            } else {
                map[pattern] = configs
            }
        }
        return map
    }
}
