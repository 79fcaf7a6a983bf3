package app.collect;

import java.util.AbstractMap;

/**
 * Base of the map views in this package: a java.util.AbstractMap.
 */
public abstract class BaseEntryMap<K, V> extends AbstractMap<K, V> {
}
