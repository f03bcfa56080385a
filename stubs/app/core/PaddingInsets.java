// Stand-in for Compose's PaddingValues (PaddingInsets): the four paddings.
package app.core;

public class PaddingInsets {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * Direction is ignored, while Compose picks the start or end padding by layout direction.
     */
    public float leftPadding(Direction direction) {
        return left;
    }

    public float rightPadding(Direction direction) {
        return right;
    }
}
