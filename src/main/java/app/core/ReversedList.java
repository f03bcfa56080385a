/*
 * List view that reads its source list in reverse order without copying it. Size comes straight
 * from the source, and get maps index i to lastIndex - i. All three iterator methods return a
 * ReversedListIterator starting at the given position, 0 by default. Changes to the source show
 * through on the next call.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends AbstractListBase {
    public final List source;

    public ReversedList(List targetList) {
        super(0);
        this.source = targetList;
    }

    @Override
    public final int getSize() {
        return this.source.size();
    }

    @Override
    public final Object get(int index) {
        if (index >= 0 && index <= Checks.lastIndex(this)) {
            // With source [a, b, c], lastIndex is 2, so get(0) returns c and get(2) returns a.
            int reversedIndex = Checks.lastIndex(this) - index;
            return this.source.get(reversedIndex);
        } else {
            // Negative indexes and indexes past lastIndex throw, and the message shows the allowed
            // range.
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [" + new IndexRange(0, Checks.lastIndex(this), 1) + "].");
        }
    }

    @Override
    public final Iterator iterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReversedListIterator(this, index);
    }
}
