/*
 * Builds rounded shapes that use one corner size for all four corners.
 */
package app.core;

/**
 * Shapes with the same corner size on all four corners.
 */
public abstract class CornerShapes {

    /**
     * Every corner is 50 percent, with the same PercentCornerSize instance passed four times; the
     * shape is created once when the class loads.
     */
    public static final RoundedShape DEFAULT_SHAPE = initializeDefaultShape();

    private static final RoundedShape initializeDefaultShape() {
        PercentCornerSize size = new PercentCornerSize(50.0F);
        return new RoundedShape(size, size, size, size);
    }

    /**
     * One DpCornerSize built from radiusDp is reused for all four corners.
     */
    public static RoundedShape cornerShape(float radiusDp) {
        DpCornerSize corner = new DpCornerSize(radiusDp);
        return new RoundedShape(corner, corner, corner, corner);
    }
}
