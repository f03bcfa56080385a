package app.core;

// Stand-in for Compose's ImageBitmap / Painter.
public final class ImageSource {
}
