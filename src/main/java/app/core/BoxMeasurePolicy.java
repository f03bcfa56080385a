/*
 * Measures a box that stacks its children, picking its size from the incoming constraints and the
 * measured children, and hands placement to a separate action object. Both fields go to the
 * placement objects along with this policy. equals and hashCode use the same two fields.
 */
package app.core;

import java.util.List;

public final class BoxMeasurePolicy extends MeasurePolicy {
    public final BiasAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BiasAlignment biasAlignment, boolean propagateMinConstraints) {
        this.alignment = biasAlignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, List list, long constraints) {
        EmptyMapping emptyLines = EmptyMapping.INSTANCE;
        // With no children, the box takes the minimum width and height of its constraints.
        if (list.isEmpty()) {
            return scope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), emptyLines, new PlacementAction((byte) 7));
        }
        long childConstraints;
        // Children get relaxed constraints unless min constraints are propagated.
        if (this.propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            childConstraints = constraints & ~0x1fffffffcL;
        }
        // With one child, width and height are the larger of the minimum constraint and the
        // child's size. A minimum width of 100 with a child 60 wide gives 100; with a child 140
        // wide it gives 140.
        if (list.size() == 1) {
            MeasurableChild child = (MeasurableChild) list.get(0);
            child.parentData();
            PlacedChild placed = child.measure(childConstraints);
            int width = Math.max(ConstraintsUtil.minWidth(constraints), placed.width);
            int height = Math.max(ConstraintsUtil.minHeight(constraints), placed.height);
            return scope.layout(width, height, emptyLines, new SinglePlacement(placed, child, scope, width, height, this));
        }
        PlacedChild[] placedChildren = new PlacedChild[list.size()];
        // The running maxima start at the minimum constraints and live in holders that are passed,
        // with the measured children, to the placement object.
        IntHolder maxWidth = new IntHolder();
        maxWidth.value = ConstraintsUtil.minWidth(constraints);
        IntHolder maxHeight = new IntHolder();
        maxHeight.value = ConstraintsUtil.minHeight(constraints);
        int size = list.size();
        // Every child is measured with the same constraints before any is placed, and the box
        // grows to fit the widest and the tallest child.
        for (int i = 0; i < size; i++) {
            MeasurableChild child = (MeasurableChild) list.get(i);
            child.parentData();
            PlacedChild placed = child.measure(childConstraints);
            placedChildren[i] = placed;
            maxWidth.value = Math.max(maxWidth.value, placed.width);
            maxHeight.value = Math.max(maxHeight.value, placed.height);
        }
        return scope.layout(maxWidth.value, maxHeight.value, emptyLines, new MultiPlacement(placedChildren, list, scope, maxWidth, maxHeight, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
        if (!Checks.areEqual(this.alignment, boxMeasurePolicy.alignment) || this.propagateMinConstraints != boxMeasurePolicy.propagateMinConstraints) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines alignment and flag with factor 31, matching the two fields that equals
        // compares.
        int iHashCode = this.alignment.hashCode() * 31;
        return Boolean.hashCode(this.propagateMinConstraints) + iHashCode;
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
