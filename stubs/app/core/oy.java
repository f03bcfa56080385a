// Stand-in for kotlinx's launch (oy.u): starts nothing.
package app.core;

public final class oy {
    public static il0 u(kotlinx.coroutines.CoroutineScope scope, Object context, int start, ri block, int mask) {
        return null;
    }
}
