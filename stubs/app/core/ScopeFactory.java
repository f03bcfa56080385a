// Stand-in for Compose's fling setup as SnapFlingAnimator calls it (ScopeFactory.prepareFling): no fling is rebuilt.
package app.core;

public final class ScopeFactory {
    public static void prepareFling(Object density, float velocity) {
    }
}
