/*
 * Rewrites a type name when it matches a whole-string regex, substituting numbered captures into a
 * template or marking the type as ignored. RewriteRuleData holds the from/to pair read through
 * Gson and builds the rule with toRule; rewrite returns UNCHANGED on no match, IGNORED for the two
 * ignore targets, or a new TypeName.
 */
package rewrite

import java.util.regex.Pattern
import types.TypeName
import com.google.gson.annotations.SerializedName

class RegexTypeRewrite(from: String, to: String) {
    private val pattern: Pattern

    val target: String

    private val replacement: String

    init {
        // Anchoring with ^ and $ ties the rule to the whole type name rather than a substring.
        val exactMatchRegex = "^" + from.replace("$", "\\$") + "$"
        this.pattern = Pattern.compile(exactMatchRegex)
        this.target = to
        this.replacement = to.replace("$", "$")
    }

    fun rewrite(type: TypeName): RewriteResult {
        val matcher = pattern.matcher(type.getValue())
        if (!matcher.matches()) {
            return RewriteResult.UNCHANGED
        }
        if ((target == "ignore") || (target == "ignoreInPreprocessorOnly")) {
            return RewriteResult.IGNORED
        }
        var result: String = replacement

        // Placeholders are zero-based while groups are one-based: with from "(\w+)Ptr" and to
        // "{0}*", FooPtr becomes Foo*; a group that took no part in the match inserts an empty
        // string.
        for (i in 0..<matcher.groupCount()) {
            val capture: String = matcher.group(i + 1) ?: ""
            result = result.replace("{" + i + "}", capture)
        }

        return RewriteResult(TypeName(result), false)
    }

    override fun toString(): String {
        return pattern.toString() + " -> " + replacement + " "
    }

    data class RewriteResult(val result: TypeName?, val isIgnored: Boolean) {
        override fun toString(): String {
            return "TypeRewriteResult(result=" + result + ", isIgnored=" + isIgnored + ")"
        }

        companion object {
            val UNCHANGED: RewriteResult = RewriteResult(null, false)
            val IGNORED: RewriteResult = RewriteResult(null, true)
        }
    }

    data class RewriteRuleData(
        @SerializedName("from")
        private var from: String? = null,

        @SerializedName("to")
        private var to: String? = null
    ) {
        fun toRule(): RegexTypeRewrite {
            // Throws NullPointerException if either field was absent from the JSON.
            return RegexTypeRewrite(from!!, to!!)
        }

        override fun toString(): String {
            return "JsonData(from=" + from + ", to=" + to + ")"
        }
    }
}
