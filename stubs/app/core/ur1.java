package app.core;

// Stand-in for kotlin.text's replace (decompiled name).
public final class ur1 {
    public static String Y(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
