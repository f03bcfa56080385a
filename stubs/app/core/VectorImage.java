// Stand-in for Compose's ImageVector (VectorImage): only its constructor; no vectors are drawn.
package app.core;

public final class VectorImage {
    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup root, long tintColor, int tintBlendMode, boolean autoMirror) {
    }
}
