/*
 * Read-only ListIterator over a ReadOnlyList that moves a cursor between elements and fetches each
 * one with list.get. The size is captured once at construction, so later size changes are not
 * seen, and add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItr extends IteratorBase implements ListIterator {
    public final int size;
    public int cursor;
    public final ReadOnlyList list;
    public ListItr(ReadOnlyList list, int cursor) {
        super(2);
        this.size = list.size();
        // The starting cursor is checked against the captured size before it is stored.
        IndexChecks.checkPositionIndex(cursor, this.size);
        this.cursor = cursor;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return list.get(index);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        // The cursor sits between elements: with size 3 and cursor 3, hasNext is false and
        // hasPrevious is true, and previous returns element 2 and leaves the cursor at 2.
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            IteratorErrors.throwNoSuchElement();
            return null;
        }
        return elementAt(cursor++);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            IteratorErrors.throwNoSuchElement();
            return null;
        }
        return elementAt(--cursor);
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
