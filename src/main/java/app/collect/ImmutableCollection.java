/*
 * Base for read-only collections whose mutators throw UnsupportedOperationException; subclasses
 * supply size, contains and an unmodifiable iterator. Iteration, copying into arrays and
 * conversion to a list all run on that iterator. A subclass can instead expose a backing array
 * through internalArray and its start and end bounds, and toArray then copies that range directly.
 */
package app.collect;

import com.google.common.collect.UnmodifiableIterator;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Predicate;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    public static final Object[] EMPTY = new Object[0];

    public abstract static class ArrayBasedBuilder<E> {
        /**
         * Grows by about half plus one; if that is still too small, rounds minCapacity up to a
         * power of two. Example: old 4 and min 10 give 4+2+1=7, which is below 10, so the result
         * is highestOneBit(9)<<1 = 16.
         */
        public static int calculateNewCapacity(int oldCapacity, int minCapacity) {
            // A negative minCapacity means the caller's required size overflowed int.
            if (minCapacity < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // Doubling near the top of the int range wraps negative, so the result is capped at
            // MAX_VALUE.
            if (newCapacity < 0) {
                return Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object obj);

    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    public ImmutableList<E> asImmutableList() {
        int i = size();
        if (i != 0) {
            // One element is taken straight from the iterator; two or more are copied through
            // toArray into a new array.
            return i != 1 ? new RegularImmutableList(this, toArray()) : new SingletonImmutableList(unmodifiableIterator().next());
        } else {
            return EmptyImmutableList.INSTANCE;
        }
    }

    /**
     * dst must have at least size() slots, or an ArrayIndexOutOfBoundsException is thrown; returns
     * the count written.
     */
    public int copyIntoArray(Object[] dst) {
        int i = 0;
        Iterator<E> it = unmodifiableIterator();
        while (it.hasNext()) {
            dst[i] = it.next();
            i++;
        }
        return i;
    }

    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    /**
     * Null means there is no backing array, which sends toArray down the iterator path.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeIf(Predicate<? super E> predicate) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Spliterator<E> spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY);
    }

    @Override
    public final <T> T[] toArray(T[] other) {
        // getClass forces a NullPointerException when the target array is null.
        other.getClass();
        int size = size();
        // A target that is too short is replaced by a new array of the same component type and
        // exact size.
        if (other.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                int start = internalArrayStart();
                int end = internalArrayEnd();
                // reading the field initializes ImmutableSupport
                int sizeHint = ImmutableSupport.SIZE_HINT;
                // The copied range is given the target array's runtime type.
                return (T[]) Arrays.copyOfRange(internalArray, start, end, other.getClass());
            }
            // reading the field initializes ImmutableSupport
            int sizeHint = ImmutableSupport.SIZE_HINT;
            T[] copyAsObjectArray = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
            other = copyAsObjectArray;
        } else if (other.length > size) {
            // A longer target gets null just past the last element, as the Collection.toArray
            // contract asks.
            other[size] = null;
        }
        copyIntoArray(other);
        return other;
    }
}
