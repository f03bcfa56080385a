// Stand-in for Kotlin's compareValues and kotlinx's launch (oy): launch starts nothing.
package app.core;

public final class oy {
    public static int k(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static il0 u(hv scope, Object context, int start, ri block, int mask) {
        return null;
    }
}
