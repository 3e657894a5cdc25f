/*
 * Serves get and size from a private clone of the constructor's array, so later changes to the
 * caller's array do not show through; listIterator hands this list and the start index to ListItr.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * A list over the elements given to the constructor. Writes throw UnsupportedOperationException.
 */
public final class ReadOnlyList extends AbstractList<Object> {
    private final Object[] elements;

    public ReadOnlyList(Object... elements) {
        this.elements = elements.clone();
    }

    @Override
    public Object get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ListItr(this, index);
    }
}
