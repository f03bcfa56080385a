package app.core;

// Stand-in for kotlinx's delay as the decompiled Compose lambdas call it.
public final class DelayCall {
    // No coroutine is resumed.
    public static Object delay(long millis, LambdaContinuation continuation) {
        return null;
    }
}
