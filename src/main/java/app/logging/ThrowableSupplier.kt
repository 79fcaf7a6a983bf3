/*
 * Wraps a throwable as a function that returns that same instance.
 */
package app.logging

class ThrowableSupplier(val throwable: Throwable) : () -> Throwable {
    override fun invoke(): Throwable {
        return throwable
    }
}
