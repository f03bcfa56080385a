package app.core;

// Stand-in for Compose's rememberUpdatedState of a colour, and the default shape.
public final class StyleKit {
    public static final RoundedShape defaultShape = CornerShapes.cornerShape(4.0F);

    /**
     * The composer is unused, so each call makes a new holder and nothing is remembered.
     */
    public static AnimatedColor colorState(long color, UiComposer composer) {
        return new AnimatedColor(color);
    }
}
