package app.core;

// Stand-in for Compose's Card: a column with the fill colour.
public final class Cards {
    public static void card(Object modifier, Object shape, long color, long contentColor, float elevation, float tonal, Object border, Object content, UiComposer composer, int changed, int defaults) {
        // Unlike Card, adds padding and ignores shape and elevation.
        ComposeNode card = composer.container(ComposeNode.COLUMN, Modifier.padding(modifier, 0, 4, 0, 4), color, null, true, content);
    }
}
