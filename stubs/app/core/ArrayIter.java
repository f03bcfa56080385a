package app.core;

import java.util.Iterator;
import java.util.List;

// Stand-in for kotlin's array/list iterator.
public final class ArrayIter implements Iterator<Object> {
    private final Iterator<?> source;

    public ArrayIter(List<?> entries, byte kind) {
        this.source = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
