/*
 * Holds two two-argument functions chosen by the kind byte. Kind 0 returns the first argument, or
 * the second when the first is null. Any other kind compares two SemanticsNode objects by the
 * TraversalIndex value in their layout node's semantics, as floats.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BinaryOp extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final BinaryOp COALESCE = new BinaryOp(2, (byte) 0);
    public static final BinaryOp COMPARE_FLOAT = new BinaryOp(2, (byte) 1);
    public final byte kind;

    public BinaryOp(int i, byte b) {
        super(i);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return obj == null ? obj2 : obj;
            default:
                SemanticsNode node = (SemanticsNode) obj;
                SemanticsNode node2 = (SemanticsNode) obj2;
                LayoutNode layout = node.layoutNode;
                SemanticsPropertyKey key = SemanticsProperties.TraversalIndex;
                Object objG = layout.semantics.getOrNull(key);
                // A missing value for key TraversalIndex counts as 0.0f on either side.
                Object f = 0.0f;
                if (objG == null) {
                    objG = f;
                }
                Object objG2 = node2.layoutNode.semantics.getOrNull(key);
                if (objG2 != null) {
                    f = objG2;
                }
                // Float.compare gives a negative, zero or positive Integer. For example, 1.0f
                // against a node with no index (0.0f) yields a positive result, so the first node
                // orders after the second.
                return Integer.valueOf(Float.compare(((Number) objG).floatValue(), ((Number) f).floatValue()));
        }
    }
}
