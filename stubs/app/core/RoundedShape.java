package app.core;

// Stand-in for Compose's RoundedCornerShape (corners are drawn with one radius).
public final class RoundedShape extends CornerShape {
    /**
     * All four corner sizes are dropped, unlike RoundedCornerShape, which keeps each one.
     */
    public RoundedShape(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
    }
}
