package app.core;

// Stand-in for Compose's CornerSize in dp.
public final class DpCornerSize {
    public final float size;

    public DpCornerSize(float size) {
        this.size = size;
    }
}
