// Stand-in for Compose's VectorPath: only its constructor.
package app.core;

import java.util.List;

public final class VectorPath {
    /**
     * Arguments are dropped; Compose keeps them.
     */
    public VectorPath(String name, List pathData, int fillType, PathBrush fill, float fillAlpha, PathBrush stroke, float strokeAlpha, float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter, float trimStart, float trimEnd, float trimOffset) {
    }
}
