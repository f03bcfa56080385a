package app.core;

// Stand-in for Compose's CornerSize in percent.
public final class PercentCornerSize {
    public PercentCornerSize(float percent) {
    }
}
