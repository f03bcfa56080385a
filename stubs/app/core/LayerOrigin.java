// Stand-in for Compose's Color helpers used by LayerProperties (LayerOrigin): default and equality.
package app.core;

public final class LayerOrigin {
    public static final long DEFAULT = 0L;

    public static boolean same(long first, long second) {
        return first == second;
    }
}
