package app.core;

// Stand-in for kotlin.text's contains, endsWith and trim (decompiled name).
public final class nr1 {
    public static boolean a0(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    public static boolean b0(String text, String suffix) {
        return text.endsWith(suffix);
    }

    public static CharSequence l0(String text) {
        return text.strip();
    }
}
