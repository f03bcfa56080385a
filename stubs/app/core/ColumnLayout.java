package app.core;

// Stand-in for Compose's columnMeasurePolicy.
public class ColumnLayout {
    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        // Arrangement and alignment are ignored here, unlike Compose's columnMeasurePolicy.
        return ColumnPolicy.INSTANCE;
    }
}
