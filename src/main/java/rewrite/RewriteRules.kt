/*
 * Holds a list of type rewrite rules and precomputes the subset whose target is exactly "ignore",
 * leaving out ignoreInPreprocessorOnly; EMPTY is a shared instance with no rules.
 */
package rewrite

class RewriteRules(val rules: List<RegexTypeRewrite>) {
    val ignoredRules: Set<RegexTypeRewrite>

    init {
        this.ignoredRules = java.util.ArrayList<RegexTypeRewrite>().apply {
            for (rule: RegexTypeRewrite in rules) {
                if (rule.target == "ignore") {
                    add(rule)
                }
            }
        }.toSet()
    }

    companion object {
        val EMPTY: RewriteRules = RewriteRules(emptyList())
    }
}
