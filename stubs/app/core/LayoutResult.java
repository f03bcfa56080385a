// Stand-in for Compose's MeasureResult (LayoutResult): width and height.
package app.core;

/**
 * Holds only the size, while Compose's MeasureResult also carries alignmentLines and
 * placeChildren.
 */
public final class LayoutResult {
    public final int width;
    public final int height;

    public LayoutResult(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
