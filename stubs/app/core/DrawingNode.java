// Stand-in for Compose's DrawModifierNode (DrawingNode): draw.
package app.core;

public interface DrawingNode {
    void draw(NodeDrawScope drawScope);
}
