package app.core;

// Stand-in for kotlin.text's CharsKt (decompiled name).
public final class p5 {
    public static boolean B(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
