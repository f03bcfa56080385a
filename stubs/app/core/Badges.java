package app.core;

// Stand-in for Compose's Surface used as a badge.
public final class Badges {
    public static void badge(Object modifier, Object shape, long color, long contentColor, float elevation, float tonal, Object border, Object content, UiComposer composer, int changed, int defaults) {
        // Surface's shape, elevation and border are ignored.
        composer.container(ComposeNode.BOX, modifier, color, null, true, content);
    }
}
