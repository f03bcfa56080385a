package app.core;

// Stand-in for kotlin.text's isBlank and isEmpty (decompiled name).
public final class StringUtils {
    /**
     * trim strips only chars up to U+0020, so Unicode spaces that Kotlin's isBlank counts as blank
     * make this false.
     */
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
