/*
 * Declares a type exposing a single integer arity value.
 */
package app.internal

internal interface ArityFunction<R> {

    val arity: Int
}
