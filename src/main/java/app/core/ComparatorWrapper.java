/*
 * A Comparator whose behaviour is picked by the kind byte. Kind 0 treats the source as an array of
 * selector functions and compares their results in order. Other kinds cast the source to a
 * two-argument function.
 */
package app.core;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.comparisons.ComparisonsKt;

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
                Function1[] selectors = (Function1[]) this.source;
                int i = 0;
                for (Function1 selector : selectors) {
                    Comparable comparable = (Comparable) selector.invoke(obj);
                    Comparable comparable2 = (Comparable) selector.invoke(obj2);
                    // compareValues orders null before any non-null value. The first selector that
                    // tells the objects apart decides the result; if every selector agrees, or the
                    // array is empty, the result is 0.
                    int iK = ComparisonsKt.compareValues(comparable, comparable2);
                    if (iK != 0) {
                        return iK;
                    }
                    i = iK;
                }
                return i;
            default:
                // Other kinds delegate to a two-argument function and turn its Number result into the
                // int.
                return ((Number) ((Function2) this.source).invoke(obj, obj2)).intValue();
        }
    }
}
