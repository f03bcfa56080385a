// Stand-in for Compose's shared empty canvas (CanvasHolder.EMPTY_CANVAS).
package app.core;

import android.graphics.Canvas;

public final class CanvasHolder {
    public static final Canvas EMPTY_CANVAS = new Canvas();
}
