package app.core;

// Stand-in for kotlin.ranges' coerceIn (decompiled name).
public final class ww0 {
    public static int n(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }
}
