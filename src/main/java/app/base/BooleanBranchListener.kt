/*
 * Calls onGranted when invoked with true and onDenied when invoked with false.
 */
package app.base

class BooleanBranchListener(private val onGranted: () -> Unit,
                            private val onDenied: () -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) onGranted() else onDenied()
    }
}
