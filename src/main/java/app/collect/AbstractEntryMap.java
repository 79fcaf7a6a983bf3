/*
 * Abstract subclass of BaseEntryMap that adds no members of its own.
 */
package app.collect;

public abstract class AbstractEntryMap<K, V> extends BaseEntryMap<K, V> {
}
