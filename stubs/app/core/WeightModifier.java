package app.core;

// Stand-in for Compose's layout weight modifier (RowScope/ColumnScope.weight).
public final class WeightModifier extends ViewModifier {
    /**
     * fill is ignored.
     */
    public WeightModifier(float weight, boolean fill) {
        super(null, WEIGHT, null, weight);
    }
}
