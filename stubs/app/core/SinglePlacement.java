// Stand-in for BoxMeasurePolicy's single-child placement lambda: only its constructor.
package app.core;

public class SinglePlacement {
    public SinglePlacement(PlacedChild placed, MeasurableChild child, MeasureContext scope, int width, int height, BoxMeasurePolicy policy) {
    }
}
