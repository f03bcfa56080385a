// Stand-in for Compose's Constraints readers (ConstraintsUtil): no layout is done, so minimums are 0.
package app.core;

public final class ConstraintsUtil {
    public static int minWidth(long constraints) {
        return 0;
    }

    public static int minHeight(long constraints) {
        return 0;
    }
}
