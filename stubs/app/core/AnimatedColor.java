package app.core;

// Stand-in for Compose's State<Color> (no animation: the target colour at once).
public final class AnimatedColor {
    public final long value;

    public AnimatedColor(long value) {
        this.value = value;
    }
}
