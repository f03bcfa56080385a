package app.core;

// Stand-in for Compose's columnMeasurePolicy under a second name.
public final class Columns {
    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return ColumnPolicy.INSTANCE;
    }
}
