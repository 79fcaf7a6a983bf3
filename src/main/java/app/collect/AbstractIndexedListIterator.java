/*
 * A read-only list iterator driven by a cursor. The position sits between elements: next() reads
 * get(position) and then advances, while previous() steps back and then reads, so alternating the
 * two calls returns the same element.
 */
package app.collect;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

/**
 * Read-only list iterator over positions 0 to size - 1; subclasses supply the element at each
 * index.
 */
public abstract class AbstractIndexedListIterator<E> extends UnmodifiableListIterator<E> {
    private final int size;
    private int position;

    public AbstractIndexedListIterator(int size, int position) {
        // A position equal to size is allowed and puts the cursor after the last element. For
        // example, size 3 at position 3 gives hasNext false, and previous() reads index 2.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + ", size " + size);
        }
        this.size = size;
        this.position = position;
    }

    public abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        // This is -1 at the start, as ListIterator requires.
        return position - 1;
    }
}
