// Stand-in for Compose's MeasureScope (MeasureContext): layout gives the result size.
package app.core;

public class MeasureContext {
    /**
     * The placement block is dropped, while Compose runs it when the children are placed.
     */
    public LayoutResult layout(int width, int height, EmptyMapping alignmentLines, Object placement) {
        return new LayoutResult(width, height);
    }
}
