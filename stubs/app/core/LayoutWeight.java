package app.core;

// Stand-in for Compose's layout weight modifier (RowScope/ColumnScope.weight).
public final class LayoutWeight extends ViewModifier {
    /**
     * fill is ignored here, while in Compose a fill of false lets the child take less than its
     * weighted share.
     */
    public LayoutWeight(float weight, boolean fill) {
        super(null, WEIGHT, null, weight);
    }
}
