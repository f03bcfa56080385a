package app.core;

// Stand-in for Kotlin's data-class hash folding (decompiled name): adds a field's hash, then multiplies.
public final class HashHelper {
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
