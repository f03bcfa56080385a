package app.core;

// Stand-in for Compose's BorderStroke (borders are not drawn).
public final class BorderLine {
    public final float width;
    public final long color;

    public BorderLine(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
