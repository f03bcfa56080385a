package app.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Compose's PathBuilder (the path is not drawn).
public final class VectorPathBuilder {
    /**
     * Only raw numbers are kept, not the command, unlike Compose's typed path nodes: lineTo(1,2)
     * and lineToRelative(1,2) both add {1,2}.
     */
    public final List<float[]> nodes = new ArrayList<>();

    private void add(float... values) {
        nodes.add(values);
    }

    public void moveTo(float x, float y) {
        add(x, y);
    }

    public void lineTo(float x, float y) {
        add(x, y);
    }

    public void lineToRelative(float x, float y) {
        add(x, y);
    }

    public void curveTo(float a, float b, float c, float d, float e, float f) {
        add(a, b, c, d, e, f);
    }

    public void curveToRelative(float a, float b, float c, float d, float e, float f) {
        add(a, b, c, d, e, f);
    }

    public void reflectiveCurveToRelative(float a, float b, float c, float d) {
        add(a, b, c, d);
    }

    public void horizontalLineTo(float x) {
        add(x);
    }

    public void horizontalLineToRelative(float x) {
        add(x);
    }

    public void verticalLineTo(float y) {
        add(y);
    }

    public void verticalLineToRelative(float y) {
        add(y);
    }

    public void close() {
        add();
    }
}
