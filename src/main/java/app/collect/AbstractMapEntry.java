/*
 * Gives subclasses that supply only getKey and getValue the value semantics of Map.Entry, so they
 * equal any entry with an equal key and value; setValue always throws.
 */
package app.collect;

import java.util.Map;
import java.util.Objects;

/**
 * Map.Entry with the equals, hashCode and toString that the Map.Entry contract defines.
 */
public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
        return Objects.equals(getKey(), that.getKey()) && Objects.equals(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, as Map.Entry requires; a null key or value hashes as 0.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
