// Stand-in for Compose's LayoutNode: its semantics properties.
package app.core;

public class LayoutNode {
    public PropertyMap semantics;
}
