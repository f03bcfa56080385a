// Stand-in for Compose's DrawContext: its canvas.
package app.core;

public class DrawContext {
    public DrawCanvas canvas;

    public DrawCanvas getCanvas() {
        return canvas;
    }
}
