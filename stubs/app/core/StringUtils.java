package app.core;

// Stand-in for kotlin.text's isBlank (decompiled name).
public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }
}
