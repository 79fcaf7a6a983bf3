/*
 * Wraps an iterator over map entries and yields each entry's value; any element that is not a
 * Map.Entry fails with ClassCastException.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends TransformedIterator {
    public ValueIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
