package app.core;

// Stand-in for Compose's Icon: a plain solid placeholder shape with the content description.
public final class IconView {
    public static void show(VectorIcon icon, String description, Object modifier, long tint, UiComposer composer, int changed, int defaults) {
        composer.icon(icon, description, modifier, tint);
    }

    public static void icon(VectorIcon icon, String description, Object modifier, long tint, UiComposer composer, int changed, int defaults) {
        composer.icon(icon, description, modifier, tint);
    }
}
