// Stand-in for GestureController's gesture listener: Android's SimpleOnGestureListener.
package app.core;

import android.view.GestureDetector;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public GestureListener(GestureController controller) {
    }
}
