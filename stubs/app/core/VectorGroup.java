// Stand-in for Compose's VectorGroup: only its constructor.
package app.core;

import java.util.List;

public final class VectorGroup {
    /**
     * Arguments are dropped; Compose keeps them.
     */
    public VectorGroup(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, List children) {
    }
}
