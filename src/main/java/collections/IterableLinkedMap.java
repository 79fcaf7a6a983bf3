/*
 * A doubly linked list of immutable key/value nodes, walked by key equality. Removal notifies
 * every registered iterator before unlinking, so iterators in progress skip the removed node
 * instead of following stale links. `iterator()` registers each new iterator in a WeakHashMap, so
 * iterators that are no longer referenced drop out once collected. `equals`, `hashCode` and
 * `toString` each go through `iterator()` and so register an iterator themselves.
 */
package collections;

import app.text.MiscUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Null exactly when `tail` is null. `removeEntry` keeps both ends updated when it removes the
     * first or last node.
     */
    public Node<K, V> head;

    public Node<K, V> tail;

    // live iterators, told about every removed node
    public WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();

    /**
     * `removeEntry` decrements this only when the key is found.
     */
    public int size = 0;

    /**
     * Called while the removed node still has its `next` and `previous` links, so listeners can
     * step off it.
     */
    public interface RemovalListener<K, V> {
        void onRemoved(Node<K, V> node);
    }

    /**
     * Walks from `nextNode` up to and including `expectedEnd`, with direction set by `forward` and
     * `backward`.
     */
    public abstract static class EntryIterator<K, V> implements Iterator, RemovalListener<K, V> {

        public Node<K, V> expectedEnd;

        public Node<K, V> nextNode;

        public EntryIterator(Node<K, V> node, Node<K, V> node2) {
            this.expectedEnd = node2;
            this.nextNode = node;
        }

        /**
         * Returns null once the current node is the end, or when the end is gone; otherwise it
         * steps one node forward.
         */
        private Node<K, V> followingNode() {
            Node<K, V> node = this.nextNode;
            Node<K, V> node2 = this.expectedEnd;
            if (node == node2 || node2 == null) {
                return null;
            }
            return forward(node);
        }

        // step against the iteration direction
        public abstract Node<K, V> backward(Node<K, V> node);

        // step in the iteration direction
        public abstract Node<K, V> forward(Node<K, V> node);

        /**
         * Example: ascending over A,B,C with next B and end C. Removing B moves next to C.
         * Removing C instead pulls end back to B, so B is still returned and then iteration stops.
         */
        @Override
        public final void onRemoved(Node<K, V> node) {
            if (this.expectedEnd == node && node == this.nextNode) {
                this.nextNode = null;
                this.expectedEnd = null;
            }
            Node<K, V> node2 = this.expectedEnd;
            if (node2 == node) {
                // The end must move before `followingNode` runs below, because that method
                // compares against the updated end.
                this.expectedEnd = backward(node2);
            }
            if (this.nextNode == node) {
                this.nextNode = followingNode();
            }
        }

        @Override
        public final boolean hasNext() {
            return this.nextNode != null;
        }

        @Override
        public final Object next() {
            Node<K, V> node = this.nextNode;
            // Returning the end node clears `nextNode`. Calling this after iteration has finished
            // returns null rather than throwing.
            this.nextNode = (node != this.expectedEnd || node == null) ? followingNode() : null;
            return node;
        }
    }

    /**
     * Iterates from head to tail.
     */
    public static final class AscendingIterator<K, V> extends EntryIterator<K, V> {
        public AscendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.previous;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Reads the map's head at the first `next()`, not at creation, through the `beforeStart` flag.
     * If the current node is removed, it steps back to the previous node, so the next call reaches
     * the removed node's successor. If the removed node was the head, `current` becomes null and
     * iteration restarts from the new head.
     */
    public final class ForwardIterator implements Iterator, RemovalListener<K, V> {

        public Node<K, V> current;

        public boolean beforeStart;

        public ForwardIterator() {
            this.beforeStart = true;
        }

        @Override
        public final void onRemoved(Node<K, V> node) {
            if (node == this.current) {
                this.current = this.current.previous;
                this.beforeStart = this.current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (this.beforeStart) {
                return IterableLinkedMap.this.head != null;
            }
            Node<K, V> node = this.current;
            return (node == null || node.next == null) ? false : true;
        }

        @Override
        public final Object next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = IterableLinkedMap.this.head;
            } else {
                this.current = this.current != null ? this.current.next : null;
            }
            return this.current;
        }
    }

    /**
     * Iterates from tail to head: `forward` follows `previous` and `backward` follows `next`.
     */
    public static final class DescendingIterator<K, V> extends EntryIterator<K, V> {
        public DescendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.previous;
        }
    }

    /**
     * Linear scan from the head that returns the first node whose key equals `k`, or null.
     */
    public Node<K, V> findNode(K k) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Returns the removed value, or null when the key is absent. A stored null value looks the
     * same as an absent key.
     */
    public V removeEntry(K k) {
        Node<K, V> nodeFindNode = findNode(k);
        if (nodeFindNode == null) {
            return null;
        }
        this.size--;
        // Iterators are told before relinking, because their `onRemoved` reads the node's links.
        if (!this.iterators.isEmpty()) {
            Iterator<RemovalListener<K, V>> it2 = this.iterators.keySet().iterator();
            while (it2.hasNext()) {
                it2.next().onRemoved(nodeFindNode);
            }
        }
        if (nodeFindNode.previous != null) {
            nodeFindNode.previous.next = nodeFindNode.next;
        } else {
            this.head = nodeFindNode.next;
        }
        if (nodeFindNode.next != null) {
            nodeFindNode.next.previous = nodeFindNode.previous;
        } else {
            this.tail = nodeFindNode.previous;
        }
        // The iterators have already moved off this node in the loop above, so its links can be
        // cleared.
        nodeFindNode.next = null;
        nodeFindNode.previous = null;
        return nodeFindNode.value;
    }

    /**
     * Compares sizes, then entries pairwise in order. For example, a=1,b=2 does not equal b=2,a=1,
     * although their `hashCode` values match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableLinkedMap)) {
            return false;
        }
        IterableLinkedMap iterableLinkedMap = (IterableLinkedMap) obj;
        if (this.size != iterableLinkedMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> itIterator = iterator();
        Iterator itIterator2 = iterableLinkedMap.iterator();
        while (itIterator.hasNext() && itIterator2.hasNext()) {
            Map.Entry<K, V> next = itIterator.next();
            Object next2 = itIterator2.next();
            if (next == null && next2 != null) {
                return false;
            }
            if (next != null && !next.equals(next2)) {
                return false;
            }
        }
        return !itIterator.hasNext() && !itIterator2.hasNext();
    }

    /**
     * Sums entry hashes, so the result is independent of order. For example, String key "a" (hash
     * 97) with Integer value 1 (hash 1) contributes 97^1 = 96.
     */
    @Override
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> itIterator = iterator();
        int iHashCode = 0;
        while (itIterator.hasNext()) {
            iHashCode += itIterator.next().hashCode();
        }
        return iHashCode;
    }

    /**
     * The bounds are fixed to the head and tail at this moment, so an iterator stops at the old
     * tail and does not reach entries appended later.
     */
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.head, this.tail);
        this.iterators.put(ascendingIterator, false);
        return ascendingIterator;
    }

    @Override
    public final String toString() {
        // For example, a=1 then b=2 renders as "[a=1, b=2]".
        StringBuilder sbNewStringBuilder = MiscUtils.newStringBuilder("[");
        Iterator<Map.Entry<K, V>> itIterator = iterator();
        while (itIterator.hasNext()) {
            sbNewStringBuilder.append(itIterator.next().toString());
            if (itIterator.hasNext()) {
                sbNewStringBuilder.append(", ");
            }
        }
        sbNewStringBuilder.append("]");
        return sbNewStringBuilder.toString();
    }

    /**
     * Entries cannot be changed after construction. Key and value must be non-null for `equals`
     * and `hashCode`, which call methods on both.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {

        public final K key;

        public final V value;

        public Node<K, V> next;

        public Node<K, V> previous;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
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
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            // Compares only key and value, never the list links, so equal entries can sit in
            // different maps.
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }
}
