package app.core;

// Stand-in for androidx.activity's edge-to-edge helper from API 29.
public class WindowEffectsApi29 extends WindowEffectsApi28 {
}
