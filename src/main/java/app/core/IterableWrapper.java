package app.core;

import java.util.Iterator;

public final class IterableWrapper implements rm1 {
    public final byte kind;
    public final Object source;

    public IterableWrapper(Object sequence, byte b) {
        this.kind = b;
        this.source = sequence;
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 asks the ak0 source for a fresh iterator, while other kinds return the one stored
        // iterator every time.
        switch (this.kind) {
            case 0:
                return ((ak0) this.source).iterator();
            default:
                return (Iterator) this.source;
        }
    }
}
