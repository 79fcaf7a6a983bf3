/*
 * Indexed list iterator that reads each element from an ImmutableList by position; the two
 * constructor ints go to the superclass.
 */
package app.collect;

public final class SubListView extends AbstractIndexedListIterator<Object> {

    public final ImmutableList list;

    public SubListView(ImmutableList immutableList, int idx1, int idx2) {
        super(idx1, idx2);
        this.list = immutableList;
    }

    @Override
    public final Object get(int idx) {
        return this.list.get(idx);
    }
}
