package app.core;

// Stand-in for kotlin.text's CharsKt (decompiled name).
public final class p5 {
    public static boolean B(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** kotlinx's delay as the decompiled Compose lambdas call it; no coroutine is resumed. */
    public static Object u(long millis, du continuation) {
        return null;
    }
}
