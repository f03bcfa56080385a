// Stand-in for Compose's SemanticsNode: its layout node.
package app.core;

public class SemanticsNode {
    public LayoutNode layoutNode;
}
