package app.pom

import ua.b_2

data class PomDependency(
    @b_2("groupId") val groupId: String?,
    @b_2("artifactId") val artifactId: String?,
    @b_2("version") val version: String?,
    @b_2("classifier") private var classifier: String? = null,
    @b_2("type") private var type: String? = null,
    @b_2("scope") private var scope: String? = null,
    @b_2("systemPath") private var systemPath: String? = null,
    @b_2("optional") private var optional: String? = null,
) {
    /**
     * No-argument constructor with every field null; such an instance fails PomRewriteRule
     * validation.
     */
    constructor() : this(null, null, null)
}
