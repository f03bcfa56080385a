package app.core;

// Stand-in for kotlin.ranges' coerceIn (decompiled name).
public final class MathUtils {
    /**
     * Both overloads return min when min exceeds max, while Kotlin's coerceIn throws
     * IllegalArgumentException then.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }
}
