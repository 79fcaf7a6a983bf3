/*
 * Models a rule that rewrites one POM dependency into another. JsonData is its Gson-mapped form,
 * and build() creates a rule that is checked on construction.
 */
package app.pom

import com.google.gson.annotations.SerializedName

data class PomRewriteRule(
    val from: PomDependency,
    val to: PomDependency,
) {

    object RuleValidator {
        /**
         * Throws IllegalArgumentException for the first of groupId, artifactId or, when required,
         * version that is null or empty.
         */
        fun validate(dependency: PomDependency, requireVersion: Boolean) {
            val groupId = dependency.groupId
            if (groupId.isNullOrEmpty()) {
                throw IllegalArgumentException("GroupId is missing in the POM rule!")
            }
            val artifactId = dependency.artifactId
            if (artifactId.isNullOrEmpty()) {
                throw IllegalArgumentException("ArtifactId is missing in the POM rule!")
            }
            if (requireVersion) {
                val version = dependency.version
                if (version.isNullOrEmpty()) {
                    throw IllegalArgumentException(
                        "Version is missing in the POM rule for $groupId:$artifactId!"
                    )
                }
            }
        }
    }

    init {
        // The source may leave out its version, but the target must name one; from g:a to g:a:2.0
        // passes.
        RuleValidator.validate(from, requireVersion = false)
        RuleValidator.validate(to, requireVersion = true)
    }

    data class JsonData(
        @SerializedName("from") private var from: PomDependency? = null,
        @SerializedName("to") private var to: PomDependency? = null,
    ) {
        /**
         * !! throws NullPointerException when either side was missing from the JSON, before
         * validation runs.
         */
        fun build(): PomRewriteRule = PomRewriteRule(
            from = from!!,
            to = to!!,
        )
    }
}
