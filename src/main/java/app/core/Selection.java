/*
 * An immutable pair of start and end anchors with a flag for crossed handles. It has value-style
 * equals, hashCode and toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Selection {
    public final SelectionAnchor end;
    public final boolean handlesCrossed;
    public final SelectionAnchor start;

    public Selection(SelectionAnchor point, SelectionAnchor point2, boolean z) {
        this.start = point;
        this.end = point2;
        this.handlesCrossed = z;
    }

    /**
     * Bit 1 of the mask keeps the current start and bit 2 keeps the current end. The flag always
     * comes from the argument, so a mask of 3 with false copies both anchors but clears
     * handlesCrossed.
     */
    public static Selection copy$default(Selection selection, SelectionAnchor point, SelectionAnchor point2, boolean z, int i) {
        if ((i & 1) != 0) {
            point = selection.start;
        }
        if ((i & 2) != 0) {
            point2 = selection.end;
        }
        return new Selection(point, point2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        return Intrinsics.areEqual(this.start, selection.start) && Intrinsics.areEqual(this.end, selection.end) && this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Combines start, end and the flag with the multiplier 31. Both anchors must be non-null
        // here, or hashCode throws.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
