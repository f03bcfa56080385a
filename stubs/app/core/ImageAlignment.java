package app.core;

// Stand-in for Compose's Alignment of an Image.
public final class ImageAlignment {
}
