/*
 * Keeps gesture callbacks and a platform GestureDetector whose listener is given this controller.
 * It also holds mutable pressState and scrolling fields, which start at 0 and false.
 */
package app.core;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureController {
    public final GestureCallbacks callbacks;
    public final GestureDetector gestureDetector;
    public int pressState;
    public boolean scrolling;

    public GestureController(Context context, GestureCallbacks gestureCallbacks) {
        this.callbacks = gestureCallbacks;
        this.pressState = 0;
        this.gestureDetector = new GestureDetector(context, new GestureListener(this));
    }
}
