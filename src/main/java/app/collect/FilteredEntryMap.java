/*
 * Presents a backing map restricted to the entries that pass an entry predicate. Reads look up the
 * backing map and then test the key and value together. Writes throw IllegalArgumentException for
 * any entry that fails the test. Removal only touches keys the view contains. The backing map is
 * shared, so changes made through either one show in the other.
 */
package app.collect;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ForwardingMap;
import java.util.Map;

public abstract class FilteredEntryMap<K, V> extends ForwardingMap<K, V> {
    public final Map<K, V> unfiltered;
    public final Predicate<? super Map.Entry<K, V>> predicate;

    public FilteredEntryMap(Map<K, V> unfiltered, Predicate<? super Map.Entry<K, V>> entryPredicate) {
        this.unfiltered = unfiltered;
        this.predicate = entryPredicate;
    }

    public final boolean satisfies(Object key, V value) {
        return this.predicate.apply(new ImmutableEntry<>((K) key, value));
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.unfiltered.containsKey(key) && satisfies(key, this.unfiltered.get(key));
    }

    @Override
    public final V get(Object key) {
        V value = this.unfiltered.get(key);
        // A null value counts as absent without asking the predicate.
        if (value == null || !satisfies(key, value)) {
            return null;
        }
        return value;
    }

    @Override
    public final boolean isEmpty() {
        return entrySet().isEmpty();
    }

    @Override
    public final V put(K key, V value) {
        Preconditions.checkArgument(satisfies(key, value));
        return this.unfiltered.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            // Every entry is checked before any is written, so one failing entry leaves the
            // backing map unchanged.
            Preconditions.checkArgument(satisfies(entry.getKey(), entry.getValue()));
        }
        this.unfiltered.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        // A key that is in the backing map but fails the predicate stays in place, and null is
        // returned.
        if (containsKey(key)) {
            return this.unfiltered.remove(key);
        }
        return null;
    }
}
