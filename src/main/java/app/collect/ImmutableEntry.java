/*
 * Map entry whose key and value are fixed at construction; setValue always throws
 * UnsupportedOperationException.
 */
package app.collect;

import java.io.Serializable;

public class ImmutableEntry<K, V> extends AbstractMapEntry<K, V> implements Serializable {

    public final K key;
    public final V value;

    public ImmutableEntry(K key2, V value2) {
        this.key = key2;
        this.value = value2;
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    @Override
    public final V setValue(V v) {
        throw new UnsupportedOperationException();
    }
}
