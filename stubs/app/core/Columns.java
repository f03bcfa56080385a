package app.core;

// Stand-in for Compose's columnMeasurePolicy under a second name: ColumnLayout's.
public final class Columns extends ColumnLayout {
}
