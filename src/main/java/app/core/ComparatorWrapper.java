package app.core;

import java.util.Comparator;
import app.core.kc0;
import app.core.oc0;
import app.core.oy;

public final class ComparatorWrapper implements Comparator {
    public final byte kind;
    public final Object source;

    public ComparatorWrapper(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Selectors run in order and the first non-zero result decides, while an empty
                // array gives 0.
                kc0[] selectors = (kc0[]) this.source;
                int i = 0;
                for (kc0 selector : selectors) {
                    Comparable comparable = (Comparable) selector.f(obj);
                    Comparable comparable2 = (Comparable) selector.f(obj2);
                    int iK = oy.k(comparable, comparable2);
                    if (iK != 0) {
                        return iK;
                    }
                    i = iK;
                }
                return i;
            default:
                // Other kinds delegate to a two-argument oc0 and turn its Number result into the
                // int.
                return ((Number) ((oc0) this.source).d(obj, obj2)).intValue();
        }
    }
}
