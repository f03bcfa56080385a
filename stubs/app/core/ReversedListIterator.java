// Stand-in for Kotlin's reversed-list iterator: walks a ReversedList by index, read only.
package app.core;

import java.util.ListIterator;

/**
 * Unlike Kotlin's, next and previous check no bounds (Kotlin throws NoSuchElementException); index
 * moves before list.get.
 */
public final class ReversedListIterator implements ListIterator {
    private final ReversedList list;
    private int index;

    public ReversedListIterator(ReversedList list, int index) {
        this.list = list;
        this.index = index;
    }

    public boolean hasNext() {
        return index < list.size();
    }

    public Object next() {
        return list.get(index++);
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public Object previous() {
        return list.get(--index);
    }

    public int nextIndex() {
        return index;
    }

    public int previousIndex() {
        return index - 1;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
