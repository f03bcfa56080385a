package app.core;

// Stand-in for androidx.activity's SystemBarStyle dark-mode detector (kind 10: follow the night mode).
public final class ShadowStyle {
    public final byte kind;

    public ShadowStyle(byte kind) {
        this.kind = kind;
    }
}
