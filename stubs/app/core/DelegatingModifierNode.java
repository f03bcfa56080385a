// Stand-in for Compose's DelegatingNode (DelegatingModifierNode): delegate does nothing.
package app.core;

public class DelegatingModifierNode {
    public final void delegate(ChildNode node) {
    }
}
