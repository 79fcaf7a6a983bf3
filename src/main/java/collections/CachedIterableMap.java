/*
 * Adds a HashMap from key to node on top of the linked map, so `findNode` is a hash lookup instead
 * of a walk from the head. `putIfAbsent` appends a new node at the tail and indexes it; for an
 * existing key it returns the held value and changes nothing, and for a new key it returns null.
 */
package collections;

import java.util.HashMap;

public final class CachedIterableMap<K, V> extends IterableLinkedMap<K, V> {
    public HashMap<K, Node<K, V>> entries = new HashMap<>();

    @Override
    public final Node<K, V> findNode(K k) {
        return this.entries.get(k);
    }

    @Override
    public final V removeEntry(K k) {
        V v = super.removeEntry(k);
        // The index entry is removed only after `super.removeEntry`, because that method finds the
        // node through `findNode`, which reads this map.
        this.entries.remove(k);
        return v;
    }

    public final V putIfAbsent(K key, V v) {
        Node<K, V> nodeFindNode = findNode(key);
        if (nodeFindNode != null) {
            return nodeFindNode.value;
        }
        HashMap<K, Node<K, V>> map = this.entries;
        Node<K, V> node = new Node<>(key, v);
        this.size++;
        Node<K, V> node2 = this.tail;
        if (node2 == null) {
            this.head = node;
            this.tail = node;
        } else {
            node2.next = node;
            node.previous = node2;
            this.tail = node;
        }
        map.put(key, node);
        return null;
    }
}
