package app.core;

// Stand-in for Compose's ContentScale.
public final class ImageScale {
}
