// Stand-in for Compose's ImageVector.Builder GroupParams (VectorGroupParams): its fields and children.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroupParams {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children = new ArrayList();

    /**
     * defaultsMask is ignored, so every argument is stored as passed and no default replaces a
     * masked one.
     */
    public VectorGroupParams(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int defaultsMask) {
        this.name = name;
        this.rotate = rotate;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
    }
}
