/*
 * Read-only indexed lists in three forms: one over an array copy that passes contains and
 * isPartialView to the collection it was copied from, one holding a single element, and one shared
 * empty instance. The base class finds elements by a linear scan and builds its iterator as a
 * SubListView over the whole list.
 */
package app.collect;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Objects;

/**
 * Read-only indexed collection, as ImmutableCollection.asImmutableList builds it.
 */
public abstract class ImmutableList<E> extends ImmutableCollection<E> {
    public abstract E get(int index);

    @Override
    public boolean contains(Object obj) {
        // Linear scan from 0 to size()-1 with Objects.equals, so null matches null; an empty list
        // returns false at once.
        for (int i = 0; i < size(); i++) {
            if (Objects.equals(get(i), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public UnmodifiableIterator<E> unmodifiableIterator() {
        // The view is built from this list, its size and 0; the cast through the wildcard type
        // lets it be returned as an iterator of E.
        return (UnmodifiableIterator<E>) (UnmodifiableIterator<?>) new SubListView(this, size(), 0);
    }
}

/** A list over an array copy of a collection; contains asks the collection. */
final class RegularImmutableList<E> extends ImmutableList<E> {
    private final ImmutableCollection<E> delegate;
    private final Object[] array;

    RegularImmutableList(ImmutableCollection<E> delegate, Object[] array) {
        this.delegate = delegate;
        this.array = array;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // No range check of its own: an index outside 0 to array.length-1 throws
        // ArrayIndexOutOfBoundsException from the array.
        return (E) array[index];
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public boolean contains(Object obj) {
        // Answered by the source collection, not by scanning the array, so the result follows that
        // collection's own rules.
        return delegate.contains(obj);
    }

    @Override
    public boolean isPartialView() {
        return delegate.isPartialView();
    }
}

/** A list of one element. */
final class SingletonImmutableList<E> extends ImmutableList<E> {
    private final E element;

    SingletonImmutableList(E element) {
        this.element = element;
    }

    @Override
    public E get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index + ", size 1");
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}

/** The shared empty list. */
final class EmptyImmutableList extends ImmutableList<Object> {
    static final ImmutableList INSTANCE = new EmptyImmutableList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("index " + index + ", size 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
