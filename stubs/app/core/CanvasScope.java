// Stand-in for Compose's DrawScope (CanvasScope): size and draw context.
package app.core;

public class CanvasScope {
    public DrawContext drawContext;

    public long getSize() {
        // Always 0 here, whereas DrawScope gives the drawn area's size.
        return 0L;
    }
}
