package app.core;

// Stand-in for kotlinx's delay as the decompiled Compose lambdas call it (p5.u).
public final class p5 {
    // No coroutine is resumed.
    public static Object u(long millis, LambdaContinuation continuation) {
        return null;
    }
}
