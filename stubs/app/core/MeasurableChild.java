// Stand-in for Compose's Measurable (MeasurableChild): parent data and measure.
package app.core;

public interface MeasurableChild {
    Object parentData();

    PlacedChild measure(long constraints);
}
