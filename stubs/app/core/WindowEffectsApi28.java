package app.core;

import android.view.Window;
import android.view.WindowManager;

// Stand-in for androidx.activity's edge-to-edge helper from API 28: content may use the display cutout.
public class WindowEffectsApi28 extends WindowEffects {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
