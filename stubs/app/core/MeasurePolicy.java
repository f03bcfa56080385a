package app.core;

// Stand-in for Compose's MeasurePolicy; the kind picks the Android layout (box, column, row).
public class MeasurePolicy {
    final int kind;

    MeasurePolicy(int kind) {
        this.kind = kind;
    }
}
