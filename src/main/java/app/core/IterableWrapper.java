package app.core;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public final byte kind;
    public final Object source;

    public IterableWrapper(Object sequence, byte b) {
        this.kind = b;
        this.source = sequence;
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 asks the Iterable source for a fresh iterator, while other kinds return the one stored
        // iterator every time.
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            default:
                return (Iterator) this.source;
        }
    }
}
