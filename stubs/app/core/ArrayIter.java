package app.core;

import java.util.List;

// Stand-in for kotlin's enum-entries iterator, under its second decompiled name (see EntryIterator).
public final class ArrayIter extends EntryIterator {
    public ArrayIter(List<?> entries, byte kind) {
        super(entries, kind);
    }
}
