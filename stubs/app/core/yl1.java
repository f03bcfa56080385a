// Stand-in for Compose's SemanticsNode (yl1): its layout node.
package app.core;

public class yl1 {
    public tl1 d;
}
