// Stand-in for BoxMeasurePolicy's many-children placement lambda: only its constructor.
package app.core;

import java.util.List;

public class MultiPlacement {
    public MultiPlacement(PlacedChild[] placed, List children, MeasureContext scope, IntHolder width, IntHolder height, BoxMeasurePolicy policy) {
    }
}
