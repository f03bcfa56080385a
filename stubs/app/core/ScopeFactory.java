package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

// Stand-in for kotlinx.coroutines' CoroutineScope.cancel (its decompiled name), and Compose's fling setup as SnapFlingAnimator calls it.
public final class ScopeFactory {
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** No fling is rebuilt, so nothing is prepared. */
    public static void prepareFling(Object density, float velocity) {
    }
}
