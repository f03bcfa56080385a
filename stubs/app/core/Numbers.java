package app.core;

// Stand-in for kotlin's number-to-string conversion.
public final class Numbers {
    public static String format(int value) {
        return String.valueOf(value);
    }
}
