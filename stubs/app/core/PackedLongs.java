// Stand-in for Compose's packed-value equality (PackedLongs): compares the longs.
package app.core;

public final class PackedLongs {
    public static boolean same(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
