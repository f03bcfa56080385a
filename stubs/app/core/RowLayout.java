package app.core;

// Stand-in for Compose's rowMeasurePolicy.
public class RowLayout {
    /**
     * Arrangement and alignment are ignored; every call gets the one shared row policy.
     */
    public static RowPolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return RowPolicy.INSTANCE;
    }
}
