package app.core;

import android.util.Log;

/** The app's error log. */
public abstract class CoroutineErrors {
    public static void logError(String message) {
        Log.e("buzzit", message);
    }
}
