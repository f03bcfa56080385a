// Stand-in for the Compose node OverscrollDrawer delegates to (ChildNode): empty.
package app.core;

public class ChildNode {
}
