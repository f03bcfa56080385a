// Stand-in for Compose's layer defaults (LayerDefaults): the packed initial value.
package app.core;

public final class LayerDefaults {
    public static final long INITIAL_VALUE = 0L;
}
