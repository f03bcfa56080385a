package app.core;

import android.view.View;
import android.view.Window;

// Stand-in for androidx.activity's edge-to-edge helper: colours the system bars with the scrims.
public class WindowEffects {
    /**
     * Unlike androidx, leaves decor fitting and icon appearance unset.
     */
    public void setUp(ShadowSpec statusBar, ShadowSpec navigationBar, Window window, View view) {
        window.setStatusBarColor(statusBar.scrim(view.getResources()));
        window.setNavigationBarColor(navigationBar.scrim(view.getResources()));
    }

    public void apply(Window window) {
    }
}
