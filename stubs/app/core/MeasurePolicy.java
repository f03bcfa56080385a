package app.core;

import java.util.List;

// Stand-in for Compose's MeasurePolicy; the kind picks the Android layout (box, column, row).
public class MeasurePolicy {
    final int kind;

    MeasurePolicy(int kind) {
        this.kind = kind;
    }

    /** A box policy, as BoxMeasurePolicy is. */
    MeasurePolicy() {
        this(ComposeNode.BOX);
    }

    /** Compose's measure step; the renderer lays out by kind, so none is done here. */
    public LayoutResult measure(MeasureContext scope, List measurables, long constraints) {
        return null;
    }
}
