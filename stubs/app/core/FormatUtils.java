package app.core;

// Stand-in for Kotlin's data-class hash helpers (decompiled name).
public final class FormatUtils {
    public static int ordinalHash(int value) {
        return Integer.hashCode(value);
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
