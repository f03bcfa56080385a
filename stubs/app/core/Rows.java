package app.core;

// Stand-in for Compose's rowMeasurePolicy under a second name.
public final class Rows {
    public static RowPolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return RowPolicy.INSTANCE;
    }
}
