package app.core;

// Stand-in for Compose's CornerSize in percent.
public final class PercentCornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }
}
