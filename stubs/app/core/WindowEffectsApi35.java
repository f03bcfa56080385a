package app.core;

// Stand-in for androidx.activity's edge-to-edge helper from API 35.
public class WindowEffectsApi35 extends WindowEffectsApi30 {
}
