/*
 * Describes one Maven POM dependency as a Gson-mapped data class, with public coordinates and
 * private classifier, type, scope, systemPath and optional fields.
 */
package app.pom

import com.google.gson.annotations.SerializedName

data class PomDependency(
    @SerializedName("groupId") val groupId: String?,
    @SerializedName("artifactId") val artifactId: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("classifier") private var classifier: String? = null,
    @SerializedName("type") private var type: String? = null,
    @SerializedName("scope") private var scope: String? = null,
    @SerializedName("systemPath") private var systemPath: String? = null,
    @SerializedName("optional") private var optional: String? = null,
) {
    /**
     * The no-arg constructor leaves every field null.
     */
    constructor() : this(null, null, null)
}
