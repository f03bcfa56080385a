package app.core;

// Stand-in for Compose's Surface: a column with the fill colour.
public final class Surfaces {
    /**
     * shape, contentColor and border are ignored, and a colour that is not an AnimatedColor gives
     * background 0.
     */
    public static void surface(Object modifier, Object shape, Object color, Object contentColor, Object border, Object content, UiComposer composer, int changed, int defaults) {
        composer.container(ComposeNode.COLUMN, modifier, color instanceof AnimatedColor ? ((AnimatedColor) color).value : 0L, null, true, content);
    }
}
