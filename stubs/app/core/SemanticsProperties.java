// Stand-in for Compose's SemanticsProperties: the key BinaryOp reads, TraversalIndex.
package app.core;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey TraversalIndex = new SemanticsPropertyKey();
}
