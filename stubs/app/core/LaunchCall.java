// Stand-in for kotlinx's launch: starts nothing.
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LaunchCall {
    public static Job launch(CoroutineScope scope, Object context, int start, LaunchBodyLambda block, int mask) {
        // Null Job, whereas kotlinx's launch always returns one.
        return null;
    }
}
