/*
 * Static helpers that either log a message at error level under the tag buzzit or throw
 * IllegalStateException with it. The three-argument constructor stores nothing.
 */
package app.core;

import android.util.Log;

/** The app's error log; also the name the Watch Label form gives Compose's Arrangement.spacedBy. */
public class CoroutineErrors {
    public CoroutineErrors(float space, boolean rtlMirror, Object alignment) {
    }

    public static void logError(String message) {
        Log.e("buzzit", message);
    }

    /** Kotlin's error(): throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
