// Stand-in for Kotlin's check failure (ErrorUtils.fail): throws IllegalStateException.
package app.core;

public final class ErrorUtils {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
