package app.core;

// Stand-in for Compose's Icon under a second name.
public final class IconRenderer {
    public static void render(VectorIcon icon, String description, Object modifier, long tint, UiComposer composer, int changed, int defaults) {
        composer.icon(icon, description, modifier, tint);
    }
}
