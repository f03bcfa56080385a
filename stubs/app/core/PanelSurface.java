package app.core;

// Stand-in for Compose's Surface with a plain colour.
public final class PanelSurface {
    /**
     * Shape and border are ignored, while Compose's Surface clips to the shape and draws the
     * border.
     */
    public static void panel(Object modifier, Object shape, long color, long contentColor, float elevation, float tonal, Object border, Object content, UiComposer composer, int changed, int defaults) {
        composer.container(ComposeNode.COLUMN, modifier, color, null, true, content);
    }
}
