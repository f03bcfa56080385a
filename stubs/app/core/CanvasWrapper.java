// Stand-in for Compose's AndroidCanvas (CanvasWrapper): the Android canvas it wraps.
package app.core;

import android.graphics.Canvas;

public class CanvasWrapper implements DrawCanvas {
    public Canvas nativeCanvas;
}
