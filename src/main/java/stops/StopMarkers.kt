package stops

/**
 * A stop's place in the route: the first stop, one in between, or the last.
 */
object StopMarkers {
    const val START = 1
    const val STOP = 2
    const val END = 3
}
