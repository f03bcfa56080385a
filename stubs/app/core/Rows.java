package app.core;

// Stand-in for Compose's rowMeasurePolicy under a second name: RowLayout's.
public final class Rows extends RowLayout {
}
