package app.core;

import java.util.Iterator;
import java.util.List;

// Stand-in for the iterator over an enum's entries that kotlin generates (decompiled name).
public class EntryIterator implements Iterator {
    private final Iterator source;

    public EntryIterator(List entries, byte kind) {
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
