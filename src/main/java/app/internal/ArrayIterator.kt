/*
 * Iterates a generic array in index order, turning an out-of-range read into
 * NoSuchElementException as the Iterator contract requires.
 */
package app.internal

internal class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so index stays at array.size after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }

    }
}
