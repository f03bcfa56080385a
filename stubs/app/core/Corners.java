package app.core;

// Stand-in for Compose's RoundedCornerShape builders.
public final class Corners {
    public static final RoundedShape CIRCLE = CornerShapes.DEFAULT_SHAPE;

    public static RoundedShape rounded(float radius) {
        return CornerShapes.cornerShape(radius);
    }
}
