/*
 * Two-valued result marker: an operation either succeeded or failed.
 */
package outcome

enum class Outcome {
    SUCCESS,
    ERROR
}
