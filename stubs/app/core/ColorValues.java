// Stand-in for Compose's Color constants (ColorValues): Color.Unspecified packed.
package app.core;

public final class ColorValues {
    public static final long UNSPECIFIED = 16L;
}
