// Stand-in for Kotlin's Result.throwOnFailure under another name (CoroutineUtils): x60.P.
package app.core;

public final class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        x60.P(result);
    }
}
