package app.core;

import android.util.Log;

/** The app's error log. */
public abstract class CoroutineErrors {
    public static void logError(String message) {
        Log.e("buzzit", message);
    }

    /** Kotlin's error(): throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
