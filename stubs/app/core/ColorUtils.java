package app.core;

// Stand-in for Compose's Color helpers; colours are ARGB values in a long.
public final class ColorUtils {
    public static final long BLACK = 0xFF000000L;

    public static long withAlpha(float alpha, long color) {
        return (color & 0xFFFFFFL) | ((long) Math.round(alpha * 255) << 24);
    }
}
