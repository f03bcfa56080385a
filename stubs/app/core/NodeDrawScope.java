// Stand-in for Compose's ContentDrawScope (NodeDrawScope): canvas scope, content, px and direction.
package app.core;

public class NodeDrawScope {
    public CanvasScope canvasScope;

    public void drawContent() {
    }

    /**
     * Returns dp unchanged, while Compose multiplies it by the density.
     */
    public float toPx(float dp) {
        return dp;
    }

    public Direction getLayoutDirection() {
        return Direction.Ltr;
    }
}
