/*
 * Iterates a primitive LongArray without boxing, throwing NoSuchElementException past the end and
 * keeping index at size after that failure.
 */
package app.internal

internal class LongArrayIterator(private val array: LongArray) : LongIterator() {
    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextLong(): Long {
        try {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }

    }
}
