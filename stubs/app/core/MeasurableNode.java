package app.core;

// Stand-in for Compose's Measurable (layout is not rebuilt).
public interface MeasurableNode {
    PlaceableNode measure(long constraints);
}
