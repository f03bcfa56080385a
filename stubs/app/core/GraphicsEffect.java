package app.core;

// Stand-in for Compose's Image: a placeholder shape.
public final class GraphicsEffect {
    public static void image(ImageSource image, ViewModifier modifier, ImageAlignment alignment, ImageScale scale, UiComposer composer, int changed) {
        // Alignment and scale are dropped, whereas Compose's Image applies both when drawing.
        composer.icon(image, null, modifier, 0L);
    }
}
