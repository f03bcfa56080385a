package app.core;

// Stand-in for Kotlin's data-class hash helpers (decompiled name).
public final class FormatUtils {
    public static int ordinalHash(int value) {
        return Integer.hashCode(value);
    }
}
