/*
 * Wraps a nested string map; EMPTY is a shared instance with no entries.
 */
package app.pom

data class DependencyVersionsMap(val data: Map<String, Map<String, String>>) {
    companion object {
        val EMPTY: DependencyVersionsMap = DependencyVersionsMap(emptyMap())
    }
}
