package app.core;

// Stand-in for androidx.activity's edge-to-edge helper from API 30.
public class WindowEffectsApi30 extends WindowEffectsApi29 {
}
