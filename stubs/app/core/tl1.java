// Stand-in for Compose's LayoutNode (tl1): its semantics properties.
package app.core;

public class tl1 {
    public PropertyMap e;
}
