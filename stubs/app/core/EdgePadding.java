package app.core;

// Stand-in for Compose's PaddingValues.
public final class EdgePadding {
    /**
     * Plain dp values; nothing resolves start and end by layout direction.
     */
    public final float start, top, end, bottom;

    public EdgePadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
