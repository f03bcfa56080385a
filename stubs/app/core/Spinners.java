package app.core;

// Stand-in for Compose's CircularProgressIndicator: a placeholder shape.
public final class Spinners {
    /**
     * This emits an ICON leaf, not a drawn arc, and trackColor and strokeCap are ignored.
     */
    public static void spinner(float size, int changed, int defaults, long color, long trackColor, Object strokeCap, UiComposer composer, Object modifier) {
        composer.icon(null, "Progress", Sizing.size(modifier, size), color);
    }
}
